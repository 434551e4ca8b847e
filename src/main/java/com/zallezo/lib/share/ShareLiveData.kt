/*
 * Process-wide holders: ShareAPI observes these result streams and keeps the current listener
 * here.
 */
package com.zallezo.lib.share

import com.zallezo.lib.share.util.RemoveStickyLiveData

internal object ShareLiveData {
    val successLiveData = RemoveStickyLiveData<SharePlatform>()
    val errorLiveData = RemoveStickyLiveData<ShareError>()
    val cancelLiveData = RemoveStickyLiveData<SharePlatform>()
    var listener: ShareListener? = null
}
