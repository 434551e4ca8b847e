/*
 * Generic response wrapper: an int code defaulting to 0, optional data of type T and an error
 * message.
 */
package com.zallezo.sdk.ditto.base.model

import androidx.annotation.Keep

@Keep
data class JsResponseBean<T>(
    var code: Int = 0,
    var data: T? = null,
    var errorMessage: String? = null
)
