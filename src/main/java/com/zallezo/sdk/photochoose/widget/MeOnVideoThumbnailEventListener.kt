/*
 * Makes a picker thumbnail from one frame of a video, writes it as a JPEG into dir and reports its
 * path. Any failure reports null. The result is keyed by the video path.
 */
package com.zallezo.sdk.photochoose.widget

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.fragment.app.Fragment
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnVideoThumbnailEventListener
import com.zallezo.sdk.photochoose.util.FileUtils
import java.io.File

/**
 * 视频缩略图：取视频的一帧存为 JPEG 到 dir，取不到时回调 null
 */
class MeOnVideoThumbnailEventListener(fragment: Fragment, private val dir: String) : OnVideoThumbnailEventListener {
    override fun onVideoThumbnail(context: Context, videoPath: String, call: OnKeyValueResultCallbackListener) {
        val retriever = MediaMetadataRetriever()
        val thumbnail = try {
            retriever.setDataSource(context, if (FileUtils.isContent(videoPath)) Uri.parse(videoPath) else Uri.fromFile(File(videoPath)))
            // A null frame throws at !! and ends in the catch, as does a write into a missing dir.
            val frame = retriever.frameAtTime!!
            val file = File(dir, "THUMB_${System.currentTimeMillis()}.jpg")
            // The JPEG is saved at quality 60; use closes the stream even when compress fails.
            file.outputStream().use { frame.compress(Bitmap.CompressFormat.JPEG, 60, it) }
            file.absolutePath
        } catch (e: Exception) {
            null
        } finally {
            // The retriever is released on success and on failure alike.
            retriever.release()
        }
        call.onCallback(videoPath, thumbnail)
    }
}
