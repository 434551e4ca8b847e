/*
 * Turns a picture-selector result into plain File objects. onResult first fills in a missing width
 * or height for images and videos by measuring the file. dispatchFiles then retries any size that
 * is still zero using the weakly held context, picks one path per item and passes the list to the
 * callback. The callback runs once for each non-null result, with the files in the selector's
 * order. Cancelling only clears the context reference.
 */
package com.zallezo.theflash.common.picture_selector

import android.content.Context
import com.luck.picture.lib.app.PictureAppMaster
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.MediaUtils
import com.zallezo.utils.LogUtils
import java.io.File
import java.lang.ref.WeakReference

class TakePictureResultCallback(
    private val contextReference: WeakReference<Context>,
    private val callback: ((List<File>) -> Unit)?
) : OnResultCallbackListener<LocalMedia> {
    private val TAG = "TakePictureResultCallback"
    override fun onResult(result: ArrayList<LocalMedia>?) {
        LogUtils.logWithTag(TAG, "onResult=>${result}")
        // A null result stops here, and the callback is never invoked.
        result ?: return

        for (media in result) {
            // Only items with both sizes known are skipped; a single zero side triggers a
            // measurement.
            if (media.width != 0 && media.height != 0) {
                continue
            }
            if (PictureMimeType.isHasImage(media.mimeType)) {
                val imageExtraInfo = MediaUtils.getImageSize(media.path)
                media.setWidth(imageExtraInfo.width)
                media.setHeight(imageExtraInfo.height)
            } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                // This pass uses the selector library's application context, not contextReference,
                // so it works even after that reference has been cleared.
                val videoExtraInfo = MediaUtils.getVideoSize(
                    PictureAppMaster.getInstance().appContext,
                    media.path
                )
                media.setWidth(videoExtraInfo.width)
                media.setHeight(videoExtraInfo.height)
            }
        }
        dispatchFiles(result)
    }

    private fun dispatchFiles(result: ArrayList<LocalMedia>) {
        val filesList: MutableList<File> = mutableListOf()
        for (media in result) {
            // This second pass repeats the measurement with the caller's context for items still
            // missing a size. It is skipped silently once the context has been collected or
            // cleared.
            if (media.width == 0 || media.height == 0) {
                if (PictureMimeType.isHasImage(media.mimeType)) {
                    val context = contextReference.get()
                    if (context != null) {
                        val imageExtraInfo = MediaUtils.getImageSize(context, media.path)
                        media.setWidth(imageExtraInfo.width)
                        media.setHeight(imageExtraInfo.height)
                    }
                } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                    val context = contextReference.get()
                    if (context != null) {
                        val videoExtraInfo = MediaUtils.getVideoSize(context, media.path)
                        media.setWidth(videoExtraInfo.width)
                        media.setHeight(videoExtraInfo.height)
                    }
                }
            }
            val originalPath: String
            // Path priority works like this. An original item uses originalPath. Otherwise a
            // cropped, uncompressed item uses cutPath, an item neither cropped nor compressed uses
            // path, and any compressed item uses compressPath. For example, isOriginal=false,
            // isCut=true, isCompressed=true gives compressPath.
            originalPath = if (media.isOriginal) {
                media.originalPath
            } else if (media.isCut && !media.isCompressed) {
                media.cutPath
            } else if (!media.isCut && !media.isCompressed) {
                media.path
            } else {
                media.compressPath
            }
            filesList.add(
                File(
                    originalPath
                )
            )
        }

        // The callback is invoked even with an empty list when the selector returns no items.
        callback?.invoke(filesList)
    }

    /**
     * Cancelling never invokes the callback. Clearing the reference means any later dispatchFiles
     * lookup gets no context.
     */
    override fun onCancel() {
        contextReference.clear()
    }
}
