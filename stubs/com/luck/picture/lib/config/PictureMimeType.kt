// Stand-in for PictureSelector v3 (not served): mime type helpers.
package com.luck.picture.lib.config

object PictureMimeType {
    @JvmStatic fun isHasImage(mimeType: String?) = mimeType?.startsWith("image") == true
    @JvmStatic fun isHasVideo(mimeType: String?) = mimeType?.startsWith("video") == true
    @JvmStatic fun ofGIF() = "image/gif"
    @JvmStatic fun ofWEBP() = "image/webp"
}
