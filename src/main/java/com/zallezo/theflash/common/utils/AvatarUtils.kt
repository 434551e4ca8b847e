/*
 * Returns the given URL, or the default avatar drawable id when the URL is null or empty.
 */
package com.zallezo.theflash.common.utils

import com.zallezo.theflash.common.R

object AvatarUtils {
    fun resolveAvatar(url: String?, cacheKey: Long = 0): Any {
        return if (url.isNullOrEmpty()) {
            R.drawable.common_icon_avatar_default
        } else {
            url
        }
    }
}
