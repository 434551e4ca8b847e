package com.zallezo.sdk.network.model

import androidx.annotation.Keep

/**
 * The body every service call answers with; code "200" with success true is a success.
 */
@Keep
data class Response<T>(
    val code: String,
    val msg: String,
    val success: Boolean,
    val data: T
)
