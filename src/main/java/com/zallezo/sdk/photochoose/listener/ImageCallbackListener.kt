/*
 * Lets the host load a preview image URL into a view; either argument may be null.
 */
package com.zallezo.sdk.photochoose.listener

import android.widget.ImageView

/**
 * @title 拍摄/导入页面 预览image回调
 */
interface ImageCallbackListener {
    fun onImageCallback(url: String?, imageView: ImageView?)
}
