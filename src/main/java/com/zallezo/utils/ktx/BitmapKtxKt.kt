package com.zallezo.utils.ktx

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

/**
 * Compresses this bitmap as JPEG with quality 100 and returns the bytes.
 */
 fun Bitmap.toJpegBytes(): ByteArray {
    // toByteArray() returns a copy, and closing a ByteArrayOutputStream has no effect, so the
    // close below cannot affect buff.
    val os = ByteArrayOutputStream()
    compress(Bitmap.CompressFormat.JPEG, 100, os)
    val buff = os.toByteArray()
    try {
        os.close()
    } catch (e: Exception) {}
    return buff
}
