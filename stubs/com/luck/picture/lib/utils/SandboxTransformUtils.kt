// Stand-in for PictureSelector v3 (not served): copies a picked item into the app's own files.
package com.luck.picture.lib.utils

import android.content.Context
import android.webkit.MimeTypeMap
import java.io.File

object SandboxTransformUtils {
    /** Copies the item to <external files>/Sandbox and answers the copy's path, or null when it can't be read. */
    @JvmStatic
    fun copyPathToSandbox(context: Context, path: String, mimeType: String?): String? = runCatching {
        val dir = File(context.getExternalFilesDir(null), "Sandbox").apply { mkdirs() }
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) ?: "jpg"
        val copy = File(dir, DateUtils.getCreateFileName("SB_") + "." + extension)
        context.contentResolver.openInputStream(MediaUtils.toUri(path))!!.use { input -> copy.outputStream().use { input.copyTo(it) } }
        copy.absolutePath
    }.getOrNull()
}
