/*
 * Starts the system camera for the picker and sends its output to a file that this listener names,
 * shared through a FileProvider URI. The capture result comes back to the fragment under the
 * picker's request code.
 */
package com.zallezo.sdk.photochoose.widget

import android.content.Intent
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.luck.picture.lib.interfaces.OnCameraInterceptListener
import com.zallezo.sdk.photochoose.util.FileUtils
import com.zallezo.sdk.photochoose.util.SimpleCameraX

/**
 * 相册里的拍照：打开系统相机，拍摄结果写到 outputDir 下的 fileName（为空时按时间命名）；
 * 相册的相机模式为 videoMode 时录像
 */
class MeOnCameraInterceptListener(
    fragment: Fragment,
    private val outputDir: String,
    private val fileName: String,
    private val videoMode: Int
) : OnCameraInterceptListener {
    override fun openCamera(fragment: Fragment, cameraMode: Int, requestCode: Int) {
        val context = fragment.requireContext()
        // Any mode other than videoMode takes a photo.
        val video = cameraMode == videoMode
        // A non-empty fileName gives the same file on every call, so each capture writes to that
        // one file.
        val file = FileUtils.createImageFile(context, fileName, if (video) ".mp4" else ".jpg", outputDir)
        val intent = Intent(if (video) MediaStore.ACTION_VIDEO_CAPTURE else MediaStore.ACTION_IMAGE_CAPTURE)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        // getUriForFile throws unless a provider with the authority packageName plus
        // ".photochoose" covers this folder. The write grant flag lets the camera app write to the
        // URI.
        SimpleCameraX.putOutputUri(intent, FileProvider.getUriForFile(context, context.packageName + ".photochoose", file))
        fragment.startActivityForResult(intent, requestCode)
    }
}
