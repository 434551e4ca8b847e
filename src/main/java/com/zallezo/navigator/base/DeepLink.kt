/*
 * Holds a deep link's URI, action and MIME type, each possibly null.
 */
package com.zallezo.navigator.base

data class DeepLink(
    val uri: String?,
    val action: String?,
    val mimeType: String?
)
