/*
 * Puts the camera output URI on an Intent and reads it back as a string that FileUtils accepts.
 */
package com.zallezo.sdk.photochoose.util

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore

/**
 * 相机输出地址：存放在 Intent 的 MediaStore.EXTRA_OUTPUT 中
 */
object SimpleCameraX {
    @JvmStatic
    fun putOutputUri(intent: Intent, uri: Uri?) {
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
    }

    /**
     * content 地址原样返回，文件地址返回其路径；没有时返回空串
     */
    @JvmStatic
    fun getOutputPath(intent: Intent): String {
        val uri: Uri = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT) ?: return ""
        return if (FileUtils.isContent(uri.toString())) uri.toString() else uri.path ?: ""
    }
}
