/*
 * Base for share targets, each holding a Context and a suspend share.
 */
package com.zallezo.lib.share.handler

import android.content.Context
import com.zallezo.lib.share.ShareContent

abstract class ShareHandler(val context: Context) {

    /**
     * 处理分享
     */
    abstract suspend fun share(content: ShareContent)

}
