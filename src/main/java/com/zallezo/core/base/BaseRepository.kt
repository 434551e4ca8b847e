/*
 * Lets subclasses run a suspending block on Dispatchers.IO and get its result.
 */
package com.zallezo.core.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class BaseRepository {

    suspend fun <T> withIO(block: suspend () -> T) = withContext(Dispatchers.IO) {
        block()
    }
}
