/*
 * Holds one share request: the object to share, the platform and the listener. getContentType
 * turns the object's class into an int constant, which ShareAPI uses to choose its parameter
 * check.
 */
package com.zallezo.lib.share

import com.zallezo.lib.share.data.ImageObject
import com.zallezo.lib.share.data.ProgramObject
import com.zallezo.lib.share.data.ShareObject
import com.zallezo.lib.share.data.TextObject
import com.zallezo.lib.share.data.WebObject

class ShareContent {
    var shareObject: ShareObject? = null
    var listener: ShareListener? = null
    var platform: SharePlatform? = null
    /**
     * A null object, or any class other than the four known ones, yields TYPE_NONE, which
     * checkParams rejects.
     */
    fun getContentType(): Int {
        if (shareObject is TextObject) {
            return TYPE_TEXT
        } else if (shareObject is ImageObject) {
            return TYPE_IMAGE
        } else if (shareObject is WebObject) {
            return TYPE_WEB
        } else if (shareObject is ProgramObject) {
            return TYPE_PROGRAM
        }
        return TYPE_NONE
    }

    companion object {
        /**
         * The values are compared only for equality, so their gaps carry no meaning here.
         */
        const val TYPE_NONE = 0x00
        const val TYPE_TEXT = 0x01
        const val TYPE_IMAGE = 0x02
        const val TYPE_WEB = 0x04
        const val TYPE_PROGRAM = 0x05
    }
}
