/*
 * Builds a share request step by step and then sends it. Each with call changes one ShareContent
 * held by this builder and returns the builder for chaining. share passes that same content to a
 * fresh ShareAPI made from the stored context, so settings carry over to any later share call.
 */
package com.zallezo.lib.share

import android.content.Context
import com.zallezo.lib.share.data.ImageObject
import com.zallezo.lib.share.data.ProgramObject
import com.zallezo.lib.share.data.ShareObject
import com.zallezo.lib.share.data.TextObject
import com.zallezo.lib.share.data.WebObject

class ZALLEZOShare(context: Context) {
    private val context: Context
    private val content: ShareContent

    init {
        this.context = context
        content = ShareContent()
    }

    /**
     * Text, image, web and program objects all fill this one slot, so the last of those calls
     * wins.
     */
    private fun withShareObject(shareObject: ShareObject): ZALLEZOShare {
        content.shareObject = shareObject
        return this
    }

    fun withText(textObject: TextObject): ZALLEZOShare {
        return withShareObject(textObject)
    }

    fun withImage(imageObject: ImageObject): ZALLEZOShare {
        return withShareObject(imageObject)
    }

    fun withWeb(webObject: WebObject): ZALLEZOShare {
        return withShareObject(webObject)
    }

    fun withProgram(programObject: ProgramObject): ZALLEZOShare {
        return withShareObject(programObject)
    }

    fun withPlatform(platform: SharePlatform): ZALLEZOShare {
        content.platform = platform
        return this
    }

    fun withListener(listener: ShareListener): ZALLEZOShare {
        content.listener = listener
        return this
    }

    /**
     * A new ShareAPI is made on every call, but the same content object is reused, so calling
     * share again sends the same settings.
     */
    fun share() {
        ShareAPI.create2(context).share(content);
    }
}
