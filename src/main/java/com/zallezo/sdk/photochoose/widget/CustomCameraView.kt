/*
 * Implements a full-screen photo-taking view on CameraX. It binds preview, capture and analysis
 * use cases to the back camera, saves a picture to a file, and switches between a shooting mode
 * and a review mode. startCamera gets the camera provider asynchronously and then runs
 * bindUseCases on the main executor. The capture button saves through takePicture and
 * MyImageResultCallback, which stores the saved Uri on the hosting activity's intent so the retake
 * and use buttons can later delete or return it. The captured flag, the flash and guide-line
 * switches, and the bound use cases are shared by the click handlers, the display listener and
 * each rebind; nothing is bound until startCamera runs, and release unregisters the display
 * listener registered during construction.
 */
package com.zallezo.sdk.photochoose.widget

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.hardware.camera2.CameraDevice
import android.hardware.display.DisplayManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

import com.google.common.util.concurrent.ListenableFuture
import com.luck.picture.lib.permissions.PermissionChecker
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.mmkv.MMKV
import com.zallezo.sdk.photochoose.R
import com.zallezo.sdk.photochoose.listener.CameraListener
import com.zallezo.sdk.photochoose.listener.ImageCallbackListener
import com.zallezo.sdk.photochoose.util.FileUtils
import com.zallezo.sdk.photochoose.util.SimpleCameraX
import com.zallezo.utils.ScreenUtil
import com.zallezo.utils.SpUtil

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.Executor

import kotlin.math.abs

/**
 * The context must be an Activity that is also a LifecycleOwner: initView casts it to Activity,
 * and bindUseCases casts it to LifecycleOwner for bindToLifecycle.
 */
class CustomCameraView : RelativeLayout {
    private val TAG: String = "CustomCameraView"
    private lateinit var mCameraPreviewView: PreviewView
    private lateinit var mIvCarBack: ImageView
    private lateinit var mTvCameraTitle: TextView
    private lateinit var mTvCameraDesc: TextView
    private lateinit var mImagePreview: ImageView
    private lateinit var mTvCameraFlashLight: TextView
    private lateinit var mTvCameraAuxiliaryLine: TextView
    private lateinit var mIvCameraCapture: ImageView
    private lateinit var mTvCameraCancel: TextView
    private lateinit var mTvCameraUse: TextView
    private lateinit var mIvCarLine: ImageView // 辅助线图标
    private var displayListener: DisplayListener? = null // 屏幕旋转监听
    private var displayId = -1 // 预览所在屏幕的 displayId，由 displayListener 比对使用
    private var captured = false // 当前图片状态（拍摄/未拍摄）
    private var cameraControl: CameraControl? = null
    private var cameraInfo: CameraInfo? = null
    /**
     * Torch switch, toggled by the flash button and applied to the bound camera by
     * updateFlashLight, including after each rebind.
     */
    private var flashEnabled: Boolean = false
    /**
     * Guide-line switch, loaded in initView with default true and saved back in release under the
     * same key.
     */
    private var auxiliaryLineEnabled: Boolean = false
    private val lensFacing: Int = CameraSelector.LENS_FACING_BACK
    private var cameraProvider: ProcessCameraProvider? = null
    private var imageCapture: ImageCapture? = null
    private var imageAnalysis: ImageAnalysis? = null
    private var activity: Activity? = null
    private var imageCallbackListener: ImageCallbackListener? = null
    private var cameraListener: CameraListener? = null
    private var cancelClickListener: OnClickListener? = null
    /**
     * String form of the app's external files directory, computed during construction; it is
     * passed to FileUtils.createImageFile and checked by useTemporaryFile.
     */
    private val externalDirPath: String = "${getContext().getExternalFilesDir(null)}"
    private var cameraFileName: String = "${System.currentTimeMillis()}.jpg" // 存储相机最原始的照片
    private val imageSuffix: String = ".jpeg" // 图片默认后缀
    /**
     * Assigned in every constructor before initView, because initView registers the display
     * listener through displayManager.
     */
    private var displayManager: DisplayManager
    private var mainExecutor: Executor

    /**
     * True only on API 29 and above when externalDirPath is empty; the capture handler then writes
     * into the folder from createCameraFile instead of calling FileUtils.createImageFile.
     */
    private fun useTemporaryFile() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && TextUtils.isEmpty(externalDirPath)

    constructor(context: Context?) : super(context) {
        displayManager = getContext().getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        mainExecutor = ContextCompat.getMainExecutor(getContext())
        initView()
    }
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        displayManager = getContext().getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        mainExecutor = ContextCompat.getMainExecutor(getContext())
        initView()
    }
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        displayManager = getContext().getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        mainExecutor = ContextCompat.getMainExecutor(getContext())
        initView()
    }
    /**
     * Keeps the capture and analysis rotation in step with the display, so saved photos follow the
     * device orientation. It reacts only to the display recorded in displayId; until the posted
     * runnable in initView runs, displayId is -1 and no event matches.
     */
    inner class DisplayListener : DisplayManager.DisplayListener {
        override fun onDisplayAdded(displayId: Int) {

        }
        override fun onDisplayChanged(displayId: Int) {
            if (displayId == this@CustomCameraView.displayId) {
                if (imageCapture != null) {
                    imageCapture?.targetRotation = mCameraPreviewView.display.rotation
                }
                if (imageAnalysis != null) {
                    imageAnalysis?.targetRotation = mCameraPreviewView.display.rotation
                }
            }
        }
        override fun onDisplayRemoved(displayId: Int) {

        }
    }
    /**
     * 相机回调监听
     */
    class MyImageResultCallback(
        ivPreview: ImageView?,
        imageCallbackListener: ImageCallbackListener?,
        cameraListener: CameraListener?
    ) : ImageCapture.OnImageSavedCallback {
        /**
         * Weak references stop a pending capture from holding the preview view and the listeners
         * after they are gone; if any of them has been collected, its part of the result is
         * dropped.
         */
        private val viewRef: WeakReference<ImageView> = WeakReference(ivPreview)
        private val listenerRef: WeakReference<ImageCallbackListener> = WeakReference(imageCallbackListener)
        private val cameraListenerRef: WeakReference<CameraListener> = WeakReference(cameraListener)

        override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
            if (outputFileResults.savedUri != null) {
                // Both the preview view and the image listener must still be alive; the view's
                // context is cast to Activity to reach its intent.
                if (viewRef.get() != null && listenerRef.get() != null) {
                    val uri: Uri? = outputFileResults.savedUri
                    SimpleCameraX.putOutputUri((viewRef.get()?.context as Activity).intent, uri)
                    // A content Uri is passed on as its whole string, and any other Uri as its
                    // path component.
                    val path: String = if (FileUtils.isContent(uri.toString())) uri.toString() else uri!!.path!!
                    listenerRef.get()?.onImageCallback(path, viewRef.get())
                    // The preview is shown only after the listener has received the path.
                    viewRef.get()?.visibility = View.VISIBLE
                }
            }
        }
        /**
         * Errors go only to the camera listener, with the CameraX error code, message and cause.
         */
        override fun onError(exception: ImageCaptureException) {
            if (cameraListenerRef.get() != null) {
                cameraListenerRef.get()!!.onError(exception.imageCaptureError, exception.message, exception.cause)
            }
        }
    }

    /**
     * 开启相机
     */
    fun startCamera() {
        val cameraProviderFuture: ListenableFuture<ProcessCameraProvider> = ProcessCameraProvider.getInstance(getContext())
        // Runs on the main executor because bindUseCases reads and updates views. A failure
        // getting the provider is passed to cameraListener; binding failures are swallowed.
        cameraProviderFuture.addListener(Runnable {
            try {
                cameraProvider = cameraProviderFuture.get()
                bindUseCases()
            } catch (e: Exception) {
                cameraListener?.onError(ImageCapture.ERROR_UNKNOWN, e.message, e)
            }
        }, mainExecutor)
    }

    /**
     * 释放监听事件，存储辅助线开关状态
     */
    fun release() {
        // Pairs with the registration in initView. The guide-line switch is then saved under the
        // key that initView reads, so the next view starts with the same setting.
        displayManager.unregisterDisplayListener(displayListener)
        val mmkv: MMKV? = SpUtil.mmkvInstance
        mmkv?.putBoolean("CUSTOMIZE_CAMERA_AUXILIARY_LINE", auxiliaryLineEnabled)
    }

    /**
     * 已有相机权限时开启相机
     */
    fun startCameraIfPermitted() {
        // Without the CAMERA permission nothing is started and no error is reported; the caller
        // has to obtain the permission and call again.
        if (PermissionChecker.checkSelfPermission(context, arrayOf("android.permission.CAMERA"))) {
            startCamera()
        }
    }

    /**
     * 根据当前是否拍照状态更新界面ui
     */
    fun updateViewState() {
        // Review mode hides the capture, flash and guide-line controls, shows the preview, back
        // and use controls, and relabels cancel as retake. Shooting mode restores them and shows
        // the guide line only when auxiliaryLineEnabled is set.
        if (captured) {
            mTvCameraCancel.text = "重拍"
            mIvCameraCapture.visibility = INVISIBLE
            mIvCameraCapture.isEnabled = false
            mTvCameraFlashLight.visibility = GONE
            mTvCameraAuxiliaryLine.visibility = GONE
            mTvCameraUse.visibility = VISIBLE
            mImagePreview.visibility = VISIBLE
            mIvCarBack.visibility = VISIBLE
            mTvCameraTitle.visibility = GONE
            mTvCameraDesc.visibility = GONE
            mIvCarLine.visibility = GONE
        } else {
            mTvCameraCancel.text = "取消"
            mIvCameraCapture.visibility = VISIBLE
            mIvCameraCapture.isEnabled = true
            mTvCameraFlashLight.visibility = VISIBLE
            mTvCameraAuxiliaryLine.visibility = VISIBLE
            mTvCameraUse.visibility = GONE
            mImagePreview.visibility = GONE
            mIvCarBack.visibility = GONE
            mTvCameraTitle.visibility = VISIBLE
            mTvCameraDesc.visibility = VISIBLE
            mIvCarLine.visibility = (if (auxiliaryLineEnabled) VISIBLE else GONE)
        }
    }

    /**
     * 屏幕旋转重新绑定配置
     */
    public override fun onConfigurationChanged(newConfig: Configuration) {
        // Rebinds through startCamera so the new rotation and aspect ratio take effect;
        // bindUseCases unbinds the previous use cases first.
        startCamera()
    }

    fun setCameraListener(cameraListener: CameraListener?) {
        this.cameraListener = cameraListener
    }

    fun setImageCallbackListener(imageCallbackListener: ImageCallbackListener?) {
        this.imageCallbackListener = imageCallbackListener
    }

    fun setOnCancelClickListener(cancelListener: OnClickListener?) {
        this.cancelClickListener = cancelListener
    }

    /**
     * 将视图绘制为位图
     */
    private fun captureBitmap(view: View): Bitmap {
        // The view needs a non-zero size, since Bitmap.createBitmap throws for zero width or
        // height. It is laid out at its current size and drawn over white, so transparent areas
        // come out white.
        val w: Int = view.width
        val h: Int = view.height
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val c = Canvas(bmp)
        c.drawColor(Color.WHITE)
        view.layout(0, 0, w, h)
        view.draw(c)
        return bmp
    }

    /**
     * 重新拍照
     */
    private fun resetCaptureState() {
        // The path comes from the Uri that MyImageResultCallback stored on the intent. The photo
        // file is deleted, then the UI is redrawn from captured, which both callers set to false
        // first.
        val outputPath = SimpleCameraX.getOutputPath(activity!!.intent)
        FileUtils.deleteCameraFile(getContext(), outputPath)
        updateViewState()
    }

    /**
     * 保存（确认）
     */
    private fun saveBitmap(bitmap: Bitmap): String {
        try {
            // The file is named by the current milliseconds and written as JPEG at quality 80; on
            // IOException the method returns an empty string instead of a path.
            val imageFilePath: File = File(context?.getExternalFilesDir(null), "${System.currentTimeMillis()}.jpg")
            val fos = FileOutputStream(imageFilePath)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos)
            fos.flush()
            fos.close()
            return imageFilePath.absolutePath
        } catch (e: IOException) {
        }
        return ""
    }

    /**
     * 辅助线开关更新
     */
    private fun updateAuxiliaryLine() {
        // The text color and the top icon switch between the selected and normal resources
        // according to auxiliaryLineEnabled.
        mTvCameraAuxiliaryLine.setTextColor(
            ContextCompat.getColor(
                context, (if (auxiliaryLineEnabled) R.color.mp_color_0ACCC3 else R.color.color_ffffff)
            )
        )
        val drawableTop: Drawable? = ContextCompat.getDrawable(
            context, (if (auxiliaryLineEnabled) R.drawable.mp_camera_auxiliary_line_select else R.drawable.mp_camera_auxiliary_line)
        )
        if (drawableTop != null) {
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first; without bounds the icon would not appear.
            drawableTop.setBounds(0, 0, drawableTop.minimumWidth, drawableTop.minimumHeight)
            mTvCameraAuxiliaryLine.setCompoundDrawables(null, drawableTop, null, null)
        }
        mIvCarLine.visibility = (if (auxiliaryLineEnabled) VISIBLE else GONE)
    }

    private fun updateFlashLight() {
        // Before the first bind there is no capture use case, so the flash button only flips
        // flashEnabled. bindUseCases calls this method afterwards, which draws that state and
        // applies it.
        if (imageCapture == null) {
            return
        }
        mTvCameraFlashLight.setTextColor(
            ContextCompat.getColor(
                context, if (flashEnabled) R.color.mp_color_0ACCC3 else R.color.color_ffffff
            )
        )
        val drawableTop: Drawable? = ContextCompat.getDrawable(
            context, (if (flashEnabled) R.drawable.mp_camera_flashlight_select else R.drawable.mp_camera_flashlight)
        )
        if (drawableTop != null) {
            drawableTop.setBounds(0, 0, drawableTop.minimumWidth, drawableTop.minimumHeight)
            mTvCameraFlashLight.setCompoundDrawables(null, drawableTop, null, null)
        }
        // enableTorch keeps the light on continuously rather than flashing at capture;
        // cameraControl is null until a camera is bound.
        cameraControl?.enableTorch(flashEnabled)
    }

    private fun calculateAspectRatio(width: Int, height: Int): Int {
        // Divides the long side by the short side, so orientation does not matter. For 1080x2340
        // the ratio is 2340/1080 ≈ 2.167, which is 0.389 from 16:9 (1.778) and 0.833 from 4:3, so
        // the result is 16:9. For 1200x1600 the ratio is 1.333, which gives 4:3. Ratios up to the
        // midpoint of about 1.556 pick 4:3, and the <= sends a tie to 4:3. If one side is 0, the
        // ratio is infinite, both distances tie, and the result is 4:3.
        val previewRatio = Math.max(width, height).toDouble() / width.coerceAtMost(height)

        return if (abs(previewRatio - RATIO_4_3) <= abs(previewRatio - RATIO_16_9)) {
            AspectRatio.RATIO_4_3
        } else {
            AspectRatio.RATIO_16_9
        }
    }

    /**
     * 绑定
     */
    private fun bindUseCases() {
        try {
            // Preview and analysis use the ratio from the no-argument screen size, while
            // configureImageCapture computes its own ratio from the context-based size.
            val screenAspectRatio: Int = calculateAspectRatio(ScreenUtil.getScreenWidth(), ScreenUtil.getScreenHeight())
            // Reading display needs the preview view to be attached; otherwise this throws and the
            // catch below ends the bind.
            val rotation: Int = mCameraPreviewView.display.rotation

            val selector: CameraSelector = CameraSelector.Builder()
                .requireLensFacing(lensFacing)
                .build()

            val preview: Preview = Preview.Builder()
                .setTargetAspectRatio(screenAspectRatio)
                .setTargetRotation(rotation)
                .build()
            configureImageCapture()

            val deviceStateCallbacks: List<CameraDevice.StateCallback> = preview.sessionConfig.deviceStateCallbacks

            imageAnalysis = ImageAnalysis.Builder()
                .setTargetAspectRatio(screenAspectRatio)
                .setTargetRotation(rotation)
                .build()

            // Unbinding everything first lets repeated calls, from onConfigurationChanged or the
            // capture handler, replace the earlier use cases instead of binding a second set.
            cameraProvider?.unbindAll()
            // Binding to the host's lifecycle makes the camera open and close with it.
            val camera: Camera? = cameraProvider?.bindToLifecycle((context as LifecycleOwner), selector, preview, imageCapture, imageAnalysis)
            preview.setSurfaceProvider(mCameraPreviewView.surfaceProvider)

            // Info and control are replaced on each bind, so the torch call below reaches the
            // newly bound camera and restores the current flashEnabled.
            cameraInfo = camera?.cameraInfo
            cameraControl = camera?.cameraControl

            updateFlashLight()
        } catch (ignore: Exception) {

        }
    }

    private fun configureImageCapture() {
        // The capture ratio follows the same 4:3-or-16:9 rule. Its rotation starts from the
        // preview's display and is then kept current by DisplayListener.
        val width = ScreenUtil.getScreenWidth(context)
        val height = ScreenUtil.getScreenHeight(context)
        val aspectRatio: Int = calculateAspectRatio(width, height)
        val builder = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
            .setTargetAspectRatio(aspectRatio)
        builder.setTargetRotation(mCameraPreviewView.display.rotation)
        // Replaces the previous capture use case; the old one is released by unbindAll in
        // bindUseCases.
        imageCapture = builder.build()
    }

    private fun createCameraFile(): File {
        // getExternalFilesDir returns null when shared storage is unavailable, and the !! then
        // throws.
        val dir: String = context.getExternalFilesDir("")!!.absolutePath

        // The hidden folder is created on first use, and each file is named by the millisecond
        // count followed by imageSuffix.
        val tempFolder = File(dir, ".TemporaryCamera")
        if (!tempFolder.exists()) {
            tempFolder.mkdirs()
        }
        val fileName = "${System.currentTimeMillis()}${imageSuffix}"

        return File(tempFolder.absolutePath, fileName)
    }

    private fun initView() {
        inflate(context, R.layout.mp_customize_camera_view, this)
        // Its intent carries the saved photo Uri between the capture, retake and use handlers.
        activity = context as Activity
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_black))

        // Shows the guide line by default until release has saved a value.
        auxiliaryLineEnabled = SpUtil.getBooleanWithDefault("CUSTOMIZE_CAMERA_AUXILIARY_LINE", true)!!

        mCameraPreviewView = findViewById(R.id.cameraPreviewView)
        mIvCarBack = findViewById(R.id.iv_car_back)
        mTvCameraTitle = findViewById(R.id.tv_camera_title)
        mTvCameraDesc = findViewById(R.id.tv_camera_desc)
        mImagePreview = findViewById(R.id.cover_preview)
        mTvCameraFlashLight = findViewById(R.id.tv_camera_flashlight)
        mTvCameraAuxiliaryLine = findViewById(R.id.tv_camera_auxiliary_line)
        mIvCameraCapture = findViewById(R.id.iv_camera_capture)
        mTvCameraCancel = findViewById(R.id.tv_camera_cancel)
        mTvCameraUse = findViewById(R.id.tv_camera_use)
        mIvCarLine = findViewById(R.id.iv_car_line)

        displayListener = DisplayListener()
        displayManager.registerDisplayListener(displayListener, null)
        // display is available only once the view is attached, so the id is read in a posted
        // runnable.
        mCameraPreviewView.post(Runnable {
            // Keep track of the display in which this view is attached
            displayId = mCameraPreviewView.display.displayId
        })


        mTvCameraFlashLight.setOnClickListener { v ->
            flashEnabled = !flashEnabled
            updateFlashLight()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        // Draws the loaded switch state before any click.
        updateAuxiliaryLine()
        mTvCameraAuxiliaryLine.setOnClickListener { v ->
            auxiliaryLineEnabled = !auxiliaryLineEnabled
            updateAuxiliaryLine()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        // In review mode the back button acts like retake: it deletes the photo and returns to
        // shooting mode.
        mIvCarBack.setOnClickListener { v ->
            captured = false
            resetCaptureState()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        mIvCameraCapture.setOnClickListener { v ->
            cameraFileName = "${System.currentTimeMillis()}.jpg"
            // Does nothing until startCamera has set up the provider and the capture use case. If
            // the capture use case is not bound, everything is rebound before taking the picture.
            if (cameraProvider == null || imageCapture == null) {
                return@setOnClickListener
            }
            if (!cameraProvider!!.isBound(imageCapture!!)) {
                bindUseCases()
            }
            // captured flips before the photo is saved, and this handler does not call
            // updateViewState; MyImageResultCallback makes mImagePreview visible once saving
            // succeeds.
            captured = true

            // Always false, because lensFacing is fixed to the back camera.
            val isReversedHorizontal = lensFacing == CameraSelector.LENS_FACING_FRONT
            val metadata: ImageCapture.Metadata = ImageCapture.Metadata()
            metadata.setReversedHorizontal(isReversedHorizontal)

            // cameraFileName was refreshed at the top of the handler, so each press passes a new
            // name to FileUtils.createImageFile.
            val file: File = if (useTemporaryFile()) { createCameraFile() } else { FileUtils.createImageFile(getContext(), cameraFileName, imageSuffix, externalDirPath) }
            val outputFileOptions = ImageCapture.OutputFileOptions.Builder(file)
                .setMetadata(metadata)
                .build()
            // Results arrive on the main executor, and each capture gets a new callback holding
            // the listeners set at the moment of the press.
            imageCapture!!.takePicture(outputFileOptions, mainExecutor, MyImageResultCallback(mImagePreview, imageCallbackListener, cameraListener))
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        mTvCameraCancel.setOnClickListener { view: View ->
            if (captured) {
                captured = false
                resetCaptureState()
            } else {
                cancelClickListener?.onClick(view)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // The picture returned is the camera's own file, whose Uri onImageSaved stored on the
        // activity's intent.
        mTvCameraUse.setOnClickListener { v ->
            val path: String = SimpleCameraX.getOutputPath(activity!!.intent)
            // Reports the stored path without resetting captured.
            cameraListener?.onSuccess(path)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    companion object {
        /**
         * Reference ratios for calculateAspectRatio, about 1.333 and 1.778.
         */
        private const val RATIO_4_3 = 4.0 / 3.0
        private const val RATIO_16_9 = 16.0 / 9.0
    }

}
