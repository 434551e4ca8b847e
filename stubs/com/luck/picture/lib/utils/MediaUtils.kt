// Stand-in for PictureSelector v3 (not served): the size of an image or video, from a path or a content Uri.
package com.luck.picture.lib.utils

import android.content.Context
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri

class MediaExtraInfo(val width: Int, val height: Int)

object MediaUtils {
    /** With the app's context. */
    @JvmStatic
    fun getImageSize(path: String) = getImageSize(com.luck.picture.lib.app.PictureAppMaster.getInstance().appContext, path)

    @JvmStatic
    fun getImageSize(context: Context?, path: String): MediaExtraInfo {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        runCatching { context!!.contentResolver.openInputStream(toUri(path))!!.use { BitmapFactory.decodeStream(it, null, options) } }
        return MediaExtraInfo(maxOf(options.outWidth, 0), maxOf(options.outHeight, 0))
    }

    @JvmStatic
    fun getVideoSize(context: Context?, path: String): MediaExtraInfo {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(context, toUri(path))
            val size = { key: Int -> retriever.extractMetadata(key)?.toIntOrNull() ?: 0 }
            MediaExtraInfo(size(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH), size(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT))
        } catch (e: Exception) {
            MediaExtraInfo(0, 0)
        } finally {
            retriever.release()
        }
    }

    internal fun toUri(path: String): Uri = if (path.contains("://")) Uri.parse(path) else Uri.fromFile(java.io.File(path))
}
