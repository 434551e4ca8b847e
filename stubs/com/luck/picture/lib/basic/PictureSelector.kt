// Stand-in for PictureSelector v3 (io.github.lucksiege:pictureselector, not served): its entry and the options of one
// pick, as the app calls them. PictureSelectorFragment does the picking.
package com.luck.picture.lib.basic

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnCameraInterceptListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.interfaces.OnVideoThumbnailEventListener
import com.luck.picture.lib.style.PictureSelectorStyle

class PictureSelector private constructor(internal val activity: FragmentActivity) {
    fun openGallery(chooseMode: Int) = PictureSelectionModel(activity, chooseMode)

    companion object {
        @JvmStatic fun create(fragment: Fragment) = PictureSelector(fragment.requireActivity())
        @JvmStatic fun create(activity: Activity) = PictureSelector(activity as FragmentActivity)
    }
}

/**
 * One pick's options. Those about the picker's own screens and about videos (style, image engine, span count,
 * language, paging, list animation, selection mask, orientation, preview, buttons, original toggle, video thumbnails, camera folder, preselection) have nothing to act
 * on in this stand-in and are taken without effect.
 */
class PictureSelectionModel internal constructor(private val activity: FragmentActivity, internal val chooseMode: Int) {
    internal var crop: CropFileEngine? = null
    internal var compress: CompressFileEngine? = null
    internal var sandbox: UriToFileTransformEngine? = null
    internal var camera: OnCameraInterceptListener? = null
    internal var resultCtr: OnResultCallbackListener<LocalMedia>? = null
    internal var result: OnResultCallbackListener<LocalMedia>? = null
    internal var multiple = false
    internal var maxSelect = 1
    internal var displayCamera = false

    fun setCropEngine(engine: CropFileEngine?) = apply { crop = engine }
    fun setCompressEngine(engine: CompressFileEngine?) = apply { compress = engine }
    fun setSandboxFileEngine(engine: UriToFileTransformEngine?) = apply { sandbox = engine }
    /** The camera the picker offers when isDisplayCamera is on. */
    fun setCameraInterceptListener(listener: OnCameraInterceptListener?) = apply { camera = listener }
    /** Also told of the result, after the forResult listener. */
    fun setResultCtrListener(listener: OnResultCallbackListener<LocalMedia>?) = apply { resultCtr = listener }
    /** 1 single, 2 multiple. */
    fun setSelectionMode(mode: Int) = apply { multiple = mode == 2 }
    fun setMaxSelectNum(count: Int) = apply { maxSelect = count }
    fun isDisplayCamera(display: Boolean) = apply { displayCamera = display }

    fun setSelectorUIStyle(style: PictureSelectorStyle?) = this
    fun setImageEngine(engine: ImageEngine?) = this
    fun setImageSpanCount(count: Int) = this
    fun setLanguage(context: Context, language: Int) = this
    fun setLanguage(language: Int) = this
    fun isPageStrategy(paged: Boolean) = this
    fun setRecyclerAnimationMode(mode: Int) = this
    fun isMaxSelectEnabledMask(mask: Boolean) = this
    fun setRequestedOrientation(orientation: Int) = this
    fun isPreviewImage(preview: Boolean) = this
    fun setButtonFeatures(features: Int) = this
    fun isOriginalControl(control: Boolean) = this
    fun setVideoThumbnailListener(listener: OnVideoThumbnailEventListener?) = this
    fun setOutputCameraDir(dir: String?) = this
    fun setSelectedData(data: List<LocalMedia>?) = this

    /** Opens the picker on the fragment's activity; the listener gets the picked items or onCancel. */
    fun forResult(listener: OnResultCallbackListener<LocalMedia>) {
        result = listener
        val picker = PictureSelectorFragment()
        picker.model = this
        activity.supportFragmentManager.beginTransaction().add(picker, null).commitAllowingStateLoss()
    }
}
