/*
 * Helpers for the photo picker's camera files: telling a content URI from a path, deleting either
 * kind and naming a new file.
 */
package com.zallezo.sdk.photochoose.util

import android.content.Context
import android.net.Uri
import java.io.File

object FileUtils {
    @JvmStatic
    fun isContent(url: String?): Boolean = url?.startsWith("content://") == true

    /**
     * 删除相机拍摄的文件（content 地址或文件路径）
     */
    @JvmStatic
    fun deleteCameraFile(context: Context, path: String?) {
        if (path.isNullOrEmpty()) return
        // A content address is removed through the resolver and anything else as a path; neither
        // result is checked.
        if (isContent(path)) context.contentResolver.delete(Uri.parse(path), null, null) else File(path).delete()
    }

    /**
     * 在 dir（为空时取应用的外部文件目录）下建相机文件；name 为空时以当前时间加 suffix 命名
     */
    @JvmStatic
    fun createImageFile(context: Context, name: String?, suffix: String, dir: String?): File {
        val folder = if (dir.isNullOrEmpty()) context.getExternalFilesDir(null)!! else File(dir)
        folder.mkdirs()
        // Only the File object comes back: mkdirs makes the folder, but the file itself is not
        // created here.
        return File(folder, if (name.isNullOrEmpty()) "${System.currentTimeMillis()}$suffix" else name)
    }
}
