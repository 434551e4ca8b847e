/*
 * Closes any number of streams in one call, skipping nulls and ignoring each IOException so later
 * streams are still closed; the holder class cannot be instantiated.
 */
package com.zallezo.utils

import java.io.Closeable
import java.io.IOException

class CloseUtil private constructor() {
    init {
        // Throwing here also stops construction by reflection, not only through the private
        // constructor.
        throw UnsupportedOperationException("u can't instantiate me...")
    }

    companion object {
        /**
         * Close the io stream.
         *
         * @param closeables closeables
         */
        fun closeQuietly(vararg closeables: Closeable?) {
            for (closeable in closeables) {
                if (closeable != null) {
                    try {
                        closeable.close()
                    } catch (ignore: IOException) {
                    }
                }
            }
        }
    }

}
