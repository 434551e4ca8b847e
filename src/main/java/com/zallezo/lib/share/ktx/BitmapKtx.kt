/*
 * Converts a bitmap to JPEG bytes at full quality with compressToJpegBytes, then writes them to a
 * new temp file named from the current timestamp in the app's external "share" files directory. It
 * returns null when the bytes are empty or any I/O step fails.
 */
package com.zallezo.lib.share.ktx

import android.content.Context
import android.graphics.Bitmap

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Bitmap.saveBitmapToTempFile(context: Context): File? {
    val buffer = this.compressToJpegBytes()
    if (buffer.isNotEmpty()) {
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(
            Date()
        )
        return try {
            val tempFile = File.createTempFile(
                simpleDateFormat,
                ".jpg", context.getExternalFilesDir("share")
            )
            try {
                FileOutputStream(tempFile).use {
                    it.write(buffer)
                    it.flush()
                }
            } catch (e: IOException) {
                // Removes the partly written file before rethrowing, so the outer catch returns
                // null without leaving a truncated JPEG behind.
                tempFile.delete()
                throw e
            }
            tempFile
        } catch (e: IOException) {
            null
        }
    }
    return null

}

fun Bitmap.compressToJpegBytes(): ByteArray {
    val bout = ByteArrayOutputStream()
    compress(Bitmap.CompressFormat.JPEG, 100, bout)
    val result = bout.toByteArray()
    try {
        bout.close()
    } catch (e: Exception) {
        // ignore
    }
    return result
}
