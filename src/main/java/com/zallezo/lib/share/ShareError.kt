/*
 * Describes a failed share, with every field allowed to be null.
 */
package com.zallezo.lib.share

data class ShareError(
    val sharePlatform: SharePlatform?,
    val code: Int?,
    val message: String?,
    val detailMessage: String?
)
