/*
 * Copies the share object's description to the system clipboard as plain text, then calls the
 * share's success listener.
 */
package com.zallezo.lib.share.handler

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.zallezo.lib.share.ShareContent

class ClipboardShareHandler(context: Context) : ShareHandler(context) {


    /**
     * 处理分享
     */
    override suspend fun share(content: ShareContent) {
        // Posts to the main looper and returns at once, so share completes before the copy runs
        // and the listener fires.
        Handler(Looper.getMainLooper()).post {
            copyToClipboard(content, this@ClipboardShareHandler)
        }

    }

    private fun copyToClipboard(shareContent: ShareContent, handler: ClipboardShareHandler) {
        // copy description
        val description = shareContent.shareObject?.description!!

        val clipboard: ClipboardManager =
            handler.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        val clip: ClipData = ClipData.newPlainText(null, description)

        clipboard.setPrimaryClip(clip)
        shareContent.listener?.onSuccess()

    }


}
