/*
 * Result of a call: either a Success carrying the envelope fields and data, or a Failure holding
 * the BaseException.
 */
package com.zallezo.sdk.network.model

import androidx.annotation.Keep
import com.zallezo.sdk.network.exception.BaseException

@Keep
sealed class ZallezoResponse<out T> {

    @Keep
    data class Success<out T>(
        val code: String,
        val msg: String,
        val success: Boolean,
        val data: T
    ) : ZallezoResponse<T>()

    @Keep
    data class Failure<out T>(val error: BaseException) : ZallezoResponse<T>()
}
