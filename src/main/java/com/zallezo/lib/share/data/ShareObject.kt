/*
 * Holds a title, a description and an optional image for sharing, from which a JPEG thumbnail can
 * be built.
 */
package com.zallezo.lib.share.data

import android.graphics.Bitmap
import com.zallezo.lib.share.util.ShareUtil

/**
 * Base share object.
 */
abstract class ShareObject {

    var title: String = ""
    var description: String = ""

    var imageObject: ImageObject? = null

    /**
     * Null without an image or bitmap; otherwise ShareUtil thumbnails it, then compresses it to
     * JPEG.
     */
    suspend fun loadThumbnail(): ByteArray? {
        return imageObject?.converter?.asBitmap()?.run {
            ShareUtil.createThumbnail(this)
        }?.run {
            ShareUtil.compressBitmapToJpeg(this)
        }
    }
}
