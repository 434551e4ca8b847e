// Stand-in for uCrop, PictureSelector's fork (io.github.lucksiege:ucrop, not served). With no crop screen, start() cuts
// the largest centred part of the image at the options' aspect ratio, writes it as JPEG to the destination (in the
// options' output folder when one is set) and answers the fragment's onActivityResult at once: RESULT_OK with the
// output Uri as MediaStore.EXTRA_OUTPUT, or RESULT_ERROR. Options about the crop screen's look are taken without effect.
package com.yalantis.ucrop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import java.io.File

class UCrop private constructor(private val source: Uri, private val destination: Uri) {
    private var options = Options()

    fun withOptions(options: Options) = apply { this.options = options }

    /** Taken without effect: the stand-in decodes the image itself. */
    fun setImageEngine(engine: UCropImageEngine?) = this

    @Suppress("DEPRECATION")
    fun start(activity: Activity, fragment: Fragment, requestCode: Int) {
        try {
            val image = activity.contentResolver.openInputStream(source)!!.use { BitmapFactory.decodeStream(it) }!!
            val ratio = options.aspectX / options.aspectY
            val width = minOf(image.width, (image.height * ratio).toInt())
            val height = minOf(image.height, (image.width / ratio).toInt())
            val cut = Bitmap.createBitmap(image, (image.width - width) / 2, (image.height - height) / 2, width, height)
            val output = options.outputDir?.let { File(it, destination.lastPathSegment!!) } ?: File(destination.path!!)
            output.outputStream().use { cut.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            fragment.onActivityResult(requestCode, Activity.RESULT_OK, Intent().putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(output)))
        } catch (e: Exception) {
            fragment.onActivityResult(requestCode, RESULT_ERROR, Intent().putExtra(EXTRA_ERROR, e))
        }
    }

    class Options {
        internal var aspectX = 1f
        internal var aspectY = 1f
        internal var outputDir: String? = null

        fun withAspectRatio(x: Int, y: Int) = withAspectRatio(x.toFloat(), y.toFloat())
        fun withAspectRatio(x: Float, y: Float) { aspectX = x; aspectY = y }
        fun setCropOutputPathDir(dir: String?) { outputDir = dir }

        fun setHideBottomControls(hide: Boolean) {}
        fun setHideBottomCustomerControls(hide: Boolean) {}
        fun setToolbarVisible(visible: Boolean) {}
        fun setToolbarTitle(title: String?) {}
        fun setFreeStyleCropEnabled(enabled: Boolean) {}
        fun setShowCropFrame(show: Boolean) {}
        fun setCircleStrokeWidth(width: Int) {}
        fun setShowCropGrid(show: Boolean) {}
        fun setCircleDimmedLayer(circle: Boolean) {}
        fun setDimmedLayerColor(color: Int) {}
        fun isCropDragSmoothToCenter(smooth: Boolean) {}
        fun isUseCustomLoaderBitmap(custom: Boolean) {}
        fun setSkipCropMimeType(vararg mimeTypes: String) {}
        fun isForbidCropGifWebp(forbid: Boolean) {}
        fun isForbidSkipMultipleCrop(forbid: Boolean) {}
        fun setMaxScaleMultiplier(multiplier: Float) {}
        fun setStatusBarColor(color: Int) {}
        fun setToolbarColor(color: Int) {}
        fun setToolbarWidgetColor(color: Int) {}
        fun isDarkStatusBarBlack(black: Boolean) {}
    }

    companion object {
        const val RESULT_ERROR = 96
        const val EXTRA_ERROR = "com.yalantis.ucrop.Error"

        /** dataSource: every path of the pick, for a multi-image crop screen; one image is cut per start here. */
        @JvmStatic
        fun of(source: Uri, destination: Uri, dataSource: ArrayList<String>?) = UCrop(source, destination)
    }
}
