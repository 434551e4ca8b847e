// Stand-in for PictureSelector v3 (not served): what the picker offers.
package com.luck.picture.lib.config

object SelectMimeType {
    const val TYPE_IMAGE = 1
    const val TYPE_VIDEO = 2
    @JvmStatic fun ofImage() = TYPE_IMAGE
}
