/*
 * Shows a bottom sheet with take-photo, select and cancel actions. Each action first requests
 * runtime permissions through ZPermissions and, once they are granted, opens a PictureSelector
 * gallery wired to this dialog's crop, compress and sandbox engines. The chained setters store
 * options in fields that are read when a button is clicked, so they must be set before that click
 * to take effect. Picker results come back through TakePictureResultCallback, which holds the
 * dialog weakly and calls processSelectedMedia; that method chooses one output path per item and
 * passes File and String lists to PhotoChooseListener. The crop engine calls createCropOptions on
 * the same dialog, so the crop settings come from these fields too.
 */
package com.zallezo.sdk.photochoose.widget

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IntRange
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.utils.MediaUtils
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import com.zallezo.lib.ui.widget.bottomDialog.BaseBottomDialogFragment
import com.zallezo.lib.ui.widget.dialog.CommonDialogBuilder
import com.zallezo.sdk.photochoose.R
import com.zallezo.sdk.photochoose.model.SelectionMode
import com.zallezo.sdk.photochoose.util.GlideEngine
import com.zallezo.sdk.photochoose.util.SettingsUtil
import com.zallezo.sdk.zpermission.IPermissionCallback
import com.zallezo.sdk.zpermission.ZPermissions
import com.zallezo.utils.ktx.setDebouncedClickListener
import java.io.File
import java.lang.ref.WeakReference
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * Bottom-sheet fragment configured by chained setters; it keeps no picker state between launches
 * except the cached selector style.
 */
class TakePhotoDialog : BaseBottomDialogFragment() {
    private var autoFinish = false
    /**
     * Set in onAttach to the hosting activity; while it is null, styling, the dimmed crop colour
     * and the sandbox directory all fall back silently.
     */
    private var context: Context? = null
    private var autoDismiss = true
    private var photoChooseListener: PhotoChooseListener? = null
    private var permissionDeniedListener: PermissionDeniedListener? = null
    private var showTakePhoto: Boolean = true
    private var showSelect: Boolean = true

    private val TAG = "TakePhotoDialog"
    private val DEFAULT_COUNT = 9
    /**
     * The layout should contain tv_take_photo, tv_select and tv_cancelo; lookups use safe calls,
     * so a missing id leaves that view null and its button has no effect.
     */
    private var layoutId: Int = R.layout.photochoose_dialog_bottom_list
    private var takePhotoView: TextView? = null
    private var cancelView: TextView? = null
    private var selectView: TextView? = null
    private var enablePreview: Boolean = false
    private var circleCrop: Boolean = false
    /**
     * Together with aspectRatioY this gives a default 1:1 (square) ratio that is passed to UCrop's
     * withAspectRatio.
     */
    private var aspectRatioX: Int = 1
    private var aspectRatioY: Int = 1
    @SelectionMode.Val
    private var selectionMode: Int = 1
    private var freeStyleCrop: Boolean = true
    /**
     * Defaults to 9 and is passed to setMaxSelectNum.
     */
    private var maxCount: Int = DEFAULT_COUNT
    /**
     * Created on first use and then reused; each getPictureSelectorStyle call replaces its
     * sub-styles.
     */
    private var pictureSelectorStyle: PictureSelectorStyle? = null
    private var hideBottomControls: Boolean = false
    private var hideBottomCustomControls: Boolean = true
    private var toolbarVisible: Boolean = true
    private var showOriginalToggle: Boolean = false

    /**
     * 取消回调
     */
    private fun notifyCancel() {
        // Called when the user backs out of the picker; unlike the cancel button, this does not
        // dismiss the bottom sheet.
        photoChooseListener?.onCancel2()
    }

    /**
     * 创建沙盒目录并返回其路径
     */
    private fun buildSandboxDir(): String {
        // With a null context or external files dir, the parent is null and File treats "Sandbox"
        // as a relative path; the result of mkdirs is not checked.
        val photoDir = File(context?.getExternalFilesDir("")?.absolutePath, "Sandbox").apply {
            if (!exists()) mkdirs()
        }
        // The trailing separator lets callers append a file name directly, e.g.
        // ".../files/Sandbox/" plus "a.jpg".
        return photoDir.absolutePath + File.separator
    }


    /**
     * 构建相册选择器的主题样式
     */
    private fun getPictureSelectorStyle(): PictureSelectorStyle? {
        // New title, bottom and main styles are built on every call and attached to the cached
        // object, so any earlier sub-styles are replaced.
        val selectMainStyle = SelectMainStyle()
        val titleBarStyle = TitleBarStyle()
        if (pictureSelectorStyle == null) {
            pictureSelectorStyle = PictureSelectorStyle()
        }
        // With no context, the cached style is returned without the colours below, which come from
        // resources.
        context?.let {
            // 标题栏背景色
            titleBarStyle.titleBackgroundColor = ContextCompat.getColor(it, R.color.color_ffffff)
            // 标题栏右侧箭头
            titleBarStyle.setTitleDrawableRightResource(R.drawable.ui_svg_arrow_down_12)
            // 标题栏左侧箭头
            titleBarStyle.setTitleLeftBackResource(R.drawable.ui_svg_nav_left_24_black)
            // 标题栏字体颜色
            titleBarStyle.titleTextColor = ContextCompat.getColor(it, R.color.color_262626)
            titleBarStyle.titleTextSize = 18
            // 标题取消按钮字体颜色
            titleBarStyle.titleCancelTextColor = ContextCompat.getColor(it, R.color.color_262626)
            titleBarStyle.setDisplayTitleBarLine(true)
            // 标题栏取消文案
            titleBarStyle.setTitleCancelText(it.getString(R.string.ui_cancel))
            titleBarStyle.titleAlbumBackgroundResource = R.color.color_white

            // 底部操作栏
            val bottomNavBarStyle = BottomNavBarStyle()
            bottomNavBarStyle.bottomNarBarBackgroundColor = ContextCompat.getColor(it, R.color.color_ffffff)
            //预览选中后文字颜色
            bottomNavBarStyle.bottomPreviewSelectTextColor = ContextCompat.getColor(it, R.color.color_ff5800)
            // 预览未选中后文字颜色
            bottomNavBarStyle.bottomPreviewNormalTextColor = ContextCompat.getColor(it, R.color.color_8c8c8c)
            bottomNavBarStyle.setCompleteCountTips(false)
            bottomNavBarStyle.bottomEditorTextColor = ContextCompat.getColor(it, R.color.color_595959)
            bottomNavBarStyle.bottomOriginalTextColor = ContextCompat.getColor(it, R.color.color_595959)

            //操作栏按钮配置
            // 状态栏背景色
            selectMainStyle.statusBarColor = ContextCompat.getColor(it, R.color.color_ffffff)
            // 是否需要改变状态栏字体颜色
            selectMainStyle.setDarkStatusBarBlack(true)
            selectMainStyle.selectNormalTextColor = ContextCompat.getColor(it, R.color.color_8c8c8c)
            selectMainStyle.selectTextColor = ContextCompat.getColor(it, R.color.color_ff5800)
            selectMainStyle.previewSelectBackground = R.drawable.style_checkbox
            selectMainStyle.selectBackground = R.drawable.ps_checkbox_selector
            //我的选中按钮文字
            selectMainStyle.selectText = getString(R.string.ps_done_front_num)
            selectMainStyle.mainListBackgroundColor = ContextCompat.getColor(it, R.color.color_white)

            // The inner it is the cached style, not the context used above it.
            pictureSelectorStyle?.let {
                it.titleBarStyle = titleBarStyle
                it.bottomBarStyle = bottomNavBarStyle
                it.selectMainStyle = selectMainStyle
            }
        }

        return pictureSelectorStyle
    }

    /**
     * 结果回调监听类
     */
    class TakePictureResultCallback(dialog: TakePhotoDialog) :
        OnResultCallbackListener<LocalMedia> {
        /**
         * A weak reference, so a pending picker callback does not keep the fragment alive; if the
         * dialog has been collected, results and cancels are dropped.
         */
        private val contextRef = WeakReference<TakePhotoDialog>(dialog)

        override fun onResult(result: ArrayList<LocalMedia>) {
            // Forwards the picked items to the dialog's path-selection logic.
            contextRef.get()?.processSelectedMedia(result)
        }

        override fun onCancel() {
            contextRef.get()?.notifyCancel()
        }
    }

    /**
     * 处理选择后的媒体数据
     *
     * @param result 返回的图片地址
     */
    private fun processSelectedMedia(result: ArrayList<LocalMedia>) {
        // pathList and imageFileList stay index-aligned with result, one entry per item in the
        // same order.
        val pathList = ArrayList<String>()
        val part = ArrayList<Any>()
        val imageFileList = ArrayList<File>()
        for (media: LocalMedia in result) {
            // Missing dimensions are filled by reading the file; an item that is neither image nor
            // video keeps width and height of 0.
            if (media.width == 0 || media.height == 0) {
                if (PictureMimeType.isHasImage(media.mimeType)) {
                    val imageExtraInfo = MediaUtils.getImageSize(context, media.path)
                    media.width = imageExtraInfo.width
                    media.height = imageExtraInfo.height
                } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                    val videoExtraInfo = MediaUtils.getVideoSize(context, media.path)
                    media.width = videoExtraInfo.width
                    media.height = videoExtraInfo.height
                }
            }
            // Priority: original when the original toggle is on, then crop-only output, then any
            // compressed output, then the raw path. For example, an item that is cut and
            // compressed without the original toggle yields compressPath.
            val path: String
            if (media.isOriginal) {
                path = media.originalPath
            } else if (media.isCut && !media.isCompressed) {
                path = media.cutPath
            } else if (media.isCompressed || (media.isCut && media.isCompressed)) {
                path = media.compressPath
            } else {
                path = media.path
            }
            // 1.原图path
            StringBuilder().append("原图地址::").append(media.path)
            StringBuilder().append("原图尺寸::").append(media.width).append("x").append(media.height)
            // 2.裁剪path
            if (media.isCut) {
                StringBuilder().append("裁剪地址::").append(media.cutPath)
                StringBuilder().append("裁剪后尺寸::").append(media.cropImageWidth).append("x")
                    .append(media.cropImageHeight)
            }
            // 3.压缩path
            if (media.isCompressed) {
                StringBuilder().append("压缩地址::").append(media.compressPath)
                StringBuilder().append("压缩后文件大小::").append(File(media.compressPath).length() / 1024)
                    .append("k")
            }
            // 4.沙盒路径
            StringBuilder().append("沙盒路径:").append(media.getSandboxPath())
            // 5.如果开启原图
            if (media.isOriginal) {
                StringBuilder().append("开启原图功能后地址::").append(media.originalPath)
                StringBuilder().append("开启原图功能后文件大小::").append(File(media.originalPath).length() / 1024)
                    .append("k")
            }
            StringBuilder().append("最终的path:").append(path)
            // Each chosen path goes into both lists, wrapped as a File here.
            imageFileList.add(File(path))
            pathList.add(path)
        }
        // Files are delivered before paths; an empty result still delivers two empty lists, and
        // with no listener both are dropped.
        photoChooseListener?.onFilesResult(imageFileList)
        photoChooseListener?.onPathsResult(pathList)
    }

    /**
     * Compression engine the picker calls with the source URIs; it reports one source-to-output
     * mapping per file through call.
     */
    class ImageFileCompressEngine : CompressFileEngine {
        override fun onStartCompress(
            context: Context,
            source: ArrayList<Uri>,
            call: OnKeyValueResultCallbackListener
        ) {
            // Luban leaves files under the ignoreBy threshold of 100 alone; the rename listener
            // names each output file.
            Luban.with(context).load(source).ignoreBy(100).setRenameListener { s ->
                generateCompressFileName(
                    s
                )
            }.setCompressListener(object : OnNewCompressListener {
                override fun onStart() {
                }

                override fun onSuccess(source: String?, compressFile: File?) {
                    // On success, maps the source to the compressed file's absolute path.
                    call.onCallback(source, compressFile?.absolutePath)
                }

                override fun onError(source: String?, e: Throwable?) {
                    // On failure, maps the source to null, so the picker still gets one callback
                    // for this source.
                    call.onCallback(source, null)
                }
            }).launch()
        }

        /**
         * 生成压缩文件名
         */
        private fun generateCompressFileName(originalPath: String): String {
            // 获取扩展名
            val lastDotIndex = originalPath.lastIndexOf(".")
            // The extension is taken from the last dot in the whole path, so "/a/pic.png" gives
            // ".png" and a path with no dot gets ".jpg".
            val extension = if (lastDotIndex != -1) {
                originalPath.substring(lastDotIndex)
            } else {
                ".jpg"
            }

            // 生成时间戳
            val timestamp = com.luck.picture.lib.utils.DateUtils.getCreateFileName("CMP_")

            // Result is DateUtils' generated name with prefix "CMP_" followed by the kept
            // extension.
            return timestamp + extension
        }
    }

    /**
     * Copies a picked file into the app sandbox and reports the mapping from srcPath to the copy
     * through call.
     */
    class MeSandboxFileEngine : UriToFileTransformEngine {
        override fun onUriToFileAsyncTransform(
            context: Context,
            srcPath: String,
            mineType: String,
            call: OnKeyValueResultCallbackListener
        ) {
            call.onCallback(
                srcPath,
                SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType)
            )
        }
    }

    /**
     * Crop engine holding the dialog weakly; if the dialog is gone, onStartCrop does nothing and
     * no crop screen opens.
     */
    class ImageFileCropEngine(dialog: TakePhotoDialog) : CropFileEngine {
        private val contextRef = WeakReference<TakePhotoDialog>(dialog)

        override fun onStartCrop(
            fragment: Fragment,
            srcUri: Uri,
            destinationUri: Uri,
            dataSource: ArrayList<String>,
            requestCode: Int
        ) {
            val dialog = contextRef.get()
            if (dialog != null) {
                // Options are built when the crop starts, so the dialog's current crop fields
                // apply.
                val options = dialog.createCropOptions()
                val uCrop: UCrop = UCrop.of(srcUri, destinationUri, dataSource)
                uCrop.withOptions(options)
                // Glide-backed loader for UCrop: the first overload loads straight into a view,
                // and the second decodes a bitmap capped at maxWidth x maxHeight.
                uCrop.setImageEngine(object : UCropImageEngine {
                    override fun loadImage(context: Context, url: String, imageView: ImageView) {
                        Glide.with(context).load(url).into(imageView)
                    }

                    override fun loadImage(
                        context: Context,
                        url: Uri,
                        maxWidth: Int,
                        maxHeight: Int,
                        call: UCropImageEngine.OnCallbackListener<Bitmap>?
                    ) {
                        Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight)
                            .into(object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                    call?.onCall(resource)
                                }

                                // When Glide clears the target, the callback receives null instead
                                // of a bitmap.
                                override fun onLoadCleared(placeholder: Drawable?) {
                                    call?.onCall(null)
                                }
                            })
                    }
                })
                val activity = fragment.activity!!
                // Starting with the fragment and requestCode lets the crop result return to the
                // picker fragment that asked for it.
                uCrop.start(activity, fragment, requestCode)
            }
        }
    }

    /**
     * 创建裁剪配置
     */
    fun createCropOptions(): UCrop.Options {
        // Public so ImageFileCropEngine can build options from this dialog's fields.
        val options = UCrop.Options()

        options.setHideBottomControls(hideBottomControls) // 是否隐藏底部裁剪和滤镜按钮
        options.setHideBottomCustomerControls(hideBottomCustomControls) // 是否隐藏底部操作栏
        options.setToolbarVisible(toolbarVisible)
        options.setToolbarTitle("")
        options.setFreeStyleCropEnabled(freeStyleCrop)

        // 圆形or矩形裁剪背景
        options.setShowCropFrame(!circleCrop) // 是否显示裁剪框
        options.setCircleStrokeWidth(0) // 圆形裁剪区域线宽
        options.setShowCropGrid(!circleCrop) // 是否显示网格线

        val circleDimmedLayer = circleCrop

        options.setCircleDimmedLayer(circleDimmedLayer) // 是否圆形裁剪
        context?.let {
            // The dimmed layer colour is applied only when a context is present.
            options.setDimmedLayerColor(ContextCompat.getColor(it, R.color.photochoose_color_4c000000))
        }
        // 设置裁剪比例
        options.withAspectRatio(aspectRatioX, aspectRatioY)

        // Crop output goes to the sandbox directory; calling this also creates that directory if
        // it is missing.
        options.setCropOutputPathDir(buildSandboxDir())
        options.isCropDragSmoothToCenter(false)
        options.isUseCustomLoaderBitmap(false)
        // GIF input is skipped by mime type and GIF/WebP cropping is forbidden, so those files
        // pass through uncropped.
        options.setSkipCropMimeType(PictureMimeType.ofGIF())
        options.isForbidCropGifWebp(true)
        options.isForbidSkipMultipleCrop(false)
        // Lets the user zoom up to 100 times while cropping.
        options.setMaxScaleMultiplier(100f)

        context?.let {
            // The status bar, toolbar and toolbar widget colours are also applied only when a
            // context is present.
            options.setStatusBarColor(ContextCompat.getColor(it, R.color.color_black))
            options.setToolbarColor(ContextCompat.getColor(it, R.color.color_black))
            options.setToolbarWidgetColor(ContextCompat.getColor(it, R.color.color_white))
        }

        return options
    }


    /**
     * Every setter stores a field and returns this for chaining. The show flags are read once in
     * initView, so changing them after the view exists does not change button visibility.
     */
    fun setShowTakePhoto(showTakePhoto: Boolean): TakePhotoDialog {
        this.showTakePhoto = showTakePhoto
        return this
    }

    fun setAutoFinish(autoFinish: Boolean): TakePhotoDialog {
        this.autoFinish = autoFinish
        return this
    }


    fun setFreeStyleCrop(freeStyleCrop: Boolean): TakePhotoDialog {
        this.freeStyleCrop = freeStyleCrop
        return this
    }

    fun setShowSelect(showSelect: Boolean): TakePhotoDialog {
        this.showSelect = showSelect
        return this
    }

    fun setHideBottomControls(hideBottomControls: Boolean): TakePhotoDialog {
        this.hideBottomControls = hideBottomControls
        return this
    }

    fun setHideBottomCustomControls(hideBottomCustomControls: Boolean): TakePhotoDialog {
        this.hideBottomCustomControls = hideBottomCustomControls
        return this
    }

    fun setCircleCrop(circleCrop: Boolean): TakePhotoDialog {
        this.circleCrop = circleCrop
        return this
    }

    fun setEnablePreview(enablePreview: Boolean): TakePhotoDialog {
        this.enablePreview = enablePreview
        return this
    }

    fun setLayoutId(@LayoutRes layoutId: Int): TakePhotoDialog {
        this.layoutId = layoutId
        return this
    }

    fun setMaxCount(
        @IntRange(from = 1) maxCount: Int
    ): TakePhotoDialog {
        this.maxCount = maxCount
        return this
    }

    fun setPermissionDeniedListener(permissionDeniedListener: PermissionDeniedListener?): TakePhotoDialog {
        this.permissionDeniedListener = permissionDeniedListener
        return this
    }

    fun setPhotoChooseListener(photoChooseListener: PhotoChooseListener?): TakePhotoDialog {
        this.photoChooseListener = photoChooseListener
        return this
    }

    /**
     * Used with aspectRatioY in createCropOptions; both are stored as given.
     */
    fun setAspectRatioX(@IntRange(from = 1) aspectRatioX: Int): TakePhotoDialog {
        this.aspectRatioX = aspectRatioX
        return this
    }

    fun setAspectRatioY(@IntRange(from = 1) aspectRatioY: Int): TakePhotoDialog {
        this.aspectRatioY = aspectRatioY
        return this
    }

    fun setSelectionMode(@SelectionMode.Val selectionMode: Int): TakePhotoDialog {
        this.selectionMode = selectionMode
        return this
    }

    fun setAutoDismiss(autoDismiss: Boolean): TakePhotoDialog {
        this.autoDismiss = autoDismiss
        return this
    }

    fun setToolbarVisible(toolbarVisible: Boolean): TakePhotoDialog {
        this.toolbarVisible = toolbarVisible
        return this
    }

    fun setShowOriginalToggle(showOriginalToggle: Boolean): TakePhotoDialog {
        this.showOriginalToggle = showOriginalToggle
        return this
    }

    /**
     * Builds a "go to settings" prompt that names the denied permissions. For example, [CAMERA,
     * WRITE_EXTERNAL_STORAGE] gives the two labels joined by "、". Unlisted permissions add
     * nothing, so the message may be formatted with an empty string.
     */
    private fun showDeniedDialog(denied: List<String>) {
        context?.let {
            val permission = StringBuilder()
            for (item in denied) {
                when (item) {
                    Manifest.permission.CAMERA -> permission.append(it.getString(R.string.permission_camera)).append("、")
                    Manifest.permission.WRITE_EXTERNAL_STORAGE -> permission.append(it.getString(R.string.mp_permission_write_external_storage)).append("、")
                }
            }

            var permissionStr: String? = permission.toString()
            if (!TextUtils.isEmpty(permissionStr)) {
                // Drops the trailing "、"; the isEmpty check above keeps this from calling
                // substring(0, -1) when no label was added.
                permissionStr = permissionStr!!.substring(0, permissionStr.length - 1)
            }
            val message = it.getString(R.string.mp_permission_denied_message)
            // The template resource is formatted with the permission list as its single argument.
            val formatMessage = String.format(message, permissionStr)

            CommonDialogBuilder(it, 2)
                .setTitle(it.getString(R.string.mp_permission_denied_title))
                .setSecondaryButtonLegacy(it.getString(R.string.ui_cancel),
                    object : CommonDialogBuilder.OnClickListener {
                        override fun onClick(view: View?, dialog: AlertDialog?) {
                        }
                    })
                .setPrimaryButtonLegacy(it.getString(R.string.mp_go_to_set),
                    object : CommonDialogBuilder.OnClickListener {
                        override fun onClick(view: View?, dialog: AlertDialog?) {
                            // Opens this app's system settings page using the fragment's stored
                            // context; the cancel button above just closes the prompt.
                            SettingsUtil.openAppSettings(context)
                        }
                    })
                .setMessage(formatMessage)
                .setMessageGravity(Gravity.BOTTOM)
                .setCancelable(true).setCancelOnTouchOutside(true).create(true)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stores the hosting activity rather than the context parameter; the two are normally the
        // same for a fragment.
        this.context = activity
    }

    /**
     * The base class reads this when it inflates the content, so setLayoutId must be called before
     * that happens.
     */
    override fun getLayoutRes(): Int {
        return layoutId
    }

    /**
     * Runs after the base class has inflated the content view, so the lookups in initView can
     * succeed.
     */
    override fun onContentViewCreated() {
        initView()
    }

    /**
     * Declared without override, so this is a plain method on this class and always returns false.
     */
    fun isDraggable(): Boolean {
        return false
    }

    /**
     * Also declared without override; it always returns false.
     */
    fun isFullScreen(): Boolean {
        return false
    }

    /**
     * Finds the three buttons, applies the show flags once and attaches debounced click handlers.
     */
    fun initView() {
        // 初始化视图
        takePhotoView = getContentView()?.findViewById<TextView>(R.id.tv_take_photo)
        takePhotoView?.visibility = if (showTakePhoto) View.VISIBLE else View.GONE
        selectView = getContentView()?.findViewById<TextView>(R.id.tv_select)
        selectView?.visibility = if (showSelect) View.VISIBLE else View.GONE
        cancelView = getContentView()?.findViewById<TextView>(R.id.tv_cancelo)
        // Take-photo path: requests camera and storage, with the library's own rationale dialog
        // turned off because denials are shown by showDeniedDialog.
        takePhotoView?.setDebouncedClickListener {
            val permissions = ArrayList<String>()
            permissions.add(Manifest.permission.CAMERA)
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            ZPermissions.fromFragment(this).addPermissions(permissions).setDialogEnabled(false)
                .request(object : IPermissionCallback {
                    override fun onGranted(grantedList: List<String>, isAll: Boolean) {
                        // If the context is gone by the time permission is granted, nothing is
                        // launched.
                        context?.let { context ->
                            PictureSelector
                                .create(this@TakePhotoDialog)
                                .openGallery(SelectMimeType.ofImage())
                                .setSelectorUIStyle(getPictureSelectorStyle())
                                .setCropEngine(ImageFileCropEngine(this@TakePhotoDialog))
                                .setCompressEngine(ImageFileCompressEngine())
                                .setSandboxFileEngine(MeSandboxFileEngine())
                                .setCameraInterceptListener(
                                    MeOnCameraInterceptListener(
                                        this@TakePhotoDialog,
                                        buildSandboxDir(),
                                        "",
                                        SelectMimeType.TYPE_VIDEO
                                    )
                                )
                                .setSelectionMode(selectionMode)
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setMaxSelectNum(maxCount)
                                .isDisplayCamera(true)
                                .isOriginalControl(showOriginalToggle)
                                .setImageSpanCount(4)
                                .setLanguage(context, 0)
                                .isPreviewImage(enablePreview)
                                .setButtonFeatures(ConfigAttribute.BOTTOM_CAMERA_STYLE)
                                .setVideoThumbnailListener(
                                    MeOnVideoThumbnailEventListener(
                                        this@TakePhotoDialog,
                                        buildSandboxDir()
                                    )
                                )
                                .setResultCtrListener(MeOnResultCallbackListener(this@TakePhotoDialog))
                                .setSelectedData(null)
                                .forResult(TakePictureResultCallback(this@TakePhotoDialog))
                        }
                    }

                    // The external listener is told first, then the settings prompt is shown.
                    override fun onDenied(deniedList: List<String>, isNever: Boolean) {
                        permissionDeniedListener?.onPermissionDenied(deniedList)
                        showDeniedDialog(deniedList)
                    }
                })
        }
        // Select path: asks only for storage and launches a gallery similar to the take-photo one,
        // but with setOutputCameraDir in place of the camera intercept, button style and thumbnail
        // listeners.
        selectView?.setDebouncedClickListener {
            val permissions = ArrayList<String>()
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            ZPermissions.fromFragment(this).addPermissions(permissions).setDialogEnabled(false)
                .request(object : IPermissionCallback {
                    override fun onGranted(grantedList: List<String>, isAll: Boolean) {
                        // The style is fetched, and so rebuilt, on each launch.
                        context?.let { context ->
                            val style = getPictureSelectorStyle()
                            PictureSelector
                                .create(this@TakePhotoDialog)
                                .openGallery(SelectMimeType.ofImage())
                                .setSelectorUIStyle(style)
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setCropEngine(ImageFileCropEngine(this@TakePhotoDialog))
                                .setCompressEngine(ImageFileCompressEngine())
                                .setSandboxFileEngine(MeSandboxFileEngine())
                                .setSelectionMode(selectionMode)
                                .setMaxSelectNum(maxCount)
                                .isDisplayCamera(true)
                                .setOutputCameraDir(buildSandboxDir())
                                .isOriginalControl(showOriginalToggle) //是否显示原图开关
                                .setImageSpanCount(4)
                                .setLanguage(context, 0)
                                .isPreviewImage(enablePreview)
                                .setResultCtrListener(MeOnResultCallbackListener(this@TakePhotoDialog))
                                .setSelectedData(null)
                                .forResult(TakePictureResultCallback(this@TakePhotoDialog))
                        }
                    }

                    // Same denial handling as the take-photo path.
                    override fun onDenied(deniedList: List<String>, isNever: Boolean) {
                        permissionDeniedListener?.onPermissionDenied(deniedList)
                        showDeniedDialog(deniedList)
                    }
                })
        }
        // Cancel notifies the listener and closes the sheet, while cancelling inside the picker
        // only notifies it.
        cancelView?.setDebouncedClickListener {
            photoChooseListener?.onCancel2()
            dismiss()
        }
    }

    /**
     * Receives results and cancels. onCancel2 and onDismiss have empty defaults, so an implementer
     * must provide only the two result methods.
     */
    interface PhotoChooseListener {
        /**
         * Called both by the cancel button and when the picker is cancelled.
         */
        fun onCancel2() {
            // 取消
        }

        fun onDismiss() {
            // 关闭Dialog
        }
        fun onPathsResult(paths: List<String>)

        fun onFilesResult(files: List<File>)
    }

    /**
     * Receives the list of denied permission names before the settings prompt appears.
     */
    interface PermissionDeniedListener {
        fun onPermissionDenied(denied: List<String>)
    }

}
