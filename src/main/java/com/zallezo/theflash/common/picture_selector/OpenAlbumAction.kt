/*
 * Opens an image-only gallery picker from a weakly held fragment after asking for storage write
 * permission, and hands the chosen images back as files through TakePictureResultCallback.
 * selectFromAlbum drives the flow: permission request, then the picker configured with the lazily
 * built style and the compression and sandbox engines. On denial it runs the caller's action, logs
 * the denied list and shows a dialog leading to the app settings. The fragment reference is read
 * on each call, so once the fragment is collected the call returns without doing anything.
 */
package com.zallezo.theflash.common.picture_selector

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.zallezo.lib.ui.widget.dialog.CommonDialogBuilder
import com.zallezo.sdk.photochoose.util.GlideEngine
import com.zallezo.sdk.photochoose.util.SettingsUtil
import com.zallezo.sdk.zpermission.IPermissionCallback
import com.zallezo.sdk.zpermission.ZPermissions
import com.zallezo.theflash.common.R
import com.blankj.utilcode.util.GsonUtils
import com.zallezo.utils.LogUtils
import java.io.File
import java.lang.ref.WeakReference

/**
 * 选取本地相册工具类
 */
class OpenAlbumAction(private val reference: WeakReference<Fragment>) {

    /**
     * Built once by getSelectorStyle and reused by later picks from the same instance; stays null
     * until a fragment with a context is available.
     */
    private var selectorStyle: PictureSelectorStyle? = null

    // 获取 selectorStyle
    private fun getSelectorStyle(): PictureSelectorStyle? {
        if (selectorStyle != null) {
            return selectorStyle
        }
        // Returns null without caching when the fragment is gone or has no context, so a later
        // call can still build the style.
        val fragment = reference.get() ?: return null
        return fragment.context?.run {
            // Assigned before it is filled in; the block's last expression returns this same
            // cached object.
            selectorStyle = PictureSelectorStyle()

            // 设置 TitleBar 风格
            val titleBarStyle = TitleBarStyle()
            titleBarStyle.titleBackgroundColor =
                ContextCompat.getColor(this, R.color.color_ffffff)
            titleBarStyle.setTitleDrawableRightResource(R.drawable.ui_svg_arrow_down_12)
            titleBarStyle.setTitleLeftBackResource(R.drawable.ic_nav_back)
            titleBarStyle.titleTextColor =
                ContextCompat.getColor(this, R.color.color_262626)
            titleBarStyle.titleCancelTextColor =
                ContextCompat.getColor(this, R.color.color_262626)
            titleBarStyle.isDisplayTitleBarLine = true

            // 设置底部导航栏风格
            val bottomNavBarStyle = BottomNavBarStyle()
            bottomNavBarStyle.bottomNarBarBackgroundColor =
                ContextCompat.getColor(this, R.color.color_ffffff)
            bottomNavBarStyle.bottomPreviewSelectTextColor =
                ContextCompat.getColor(this, R.color.color_ff5800)
            bottomNavBarStyle.bottomPreviewNormalTextColor =
                ContextCompat.getColor(this, R.color.color_8c8c8c)
            bottomNavBarStyle.setCompleteCountTips(false)
            bottomNavBarStyle.bottomEditorTextColor = ContextCompat.getColor(
                this,
                R.color.color_595959
            )
            bottomNavBarStyle.bottomOriginalTextColor = ContextCompat.getColor(
                this,
                R.color.color_595959
            )

            // 设置主列表风格
            val mainStyle = SelectMainStyle()
            mainStyle.statusBarColor =
                ContextCompat.getColor(this, R.color.color_ffffff)
            mainStyle.isDarkStatusBarBlack = true
            mainStyle.selectNormalTextColor =
                ContextCompat.getColor(this, R.color.color_8c8c8c)
            mainStyle.selectTextColor =
                ContextCompat.getColor(this, R.color.color_ff5800)
            mainStyle.previewSelectBackground = R.drawable.style_checkbox
            mainStyle.selectBackground =
                R.drawable.ps_checkbox_selector // 选择图片样式
            mainStyle.selectText = getString(R.string.ps_done_front_num)
            mainStyle.mainListBackgroundColor =
                ContextCompat.getColor(this, R.color.ps_color_white)
            // The three sub-styles are attached to the cached object, so the picker gets a null
            // style only when no context was found.
            selectorStyle?.titleBarStyle = titleBarStyle
            selectorStyle?.setBottomBarStyle(bottomNavBarStyle)
            selectorStyle?.setSelectMainStyle(mainStyle)
            selectorStyle
        }
    }

    /**
     * maxSelectNum caps how many images may be picked; onResult receives the files from
     * TakePictureResultCallback and onDeniedAction runs when permission is refused. Both callbacks
     * are optional.
     */
    fun selectFromAlbum(
        maxSelectNum: Int,
        onResult: ((List<File>) -> Unit)?,
        onDeniedAction: (() -> Unit)?
    ) {
        // Returns silently when the fragment has been collected or has no context; neither
        // callback fires then.
        val fragment = reference.get() ?: return
        val context = fragment.context ?: return
        val permissions = arrayListOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The permission library's own dialog is turned off; denial is explained instead by
        // showDeniedDialog below.
        ZPermissions.fromFragment(fragment)
            .addPermissions(permissions)
            .setDialogEnabled(false)
            .request(object : IPermissionCallback {
                override fun onGranted(failedPermissions: List<String>, isAll: Boolean) {
                    // The picker opens only when every requested permission was granted; a partial
                    // grant does nothing and calls neither callback.
                    if (isAll) {
                        val style = getSelectorStyle()
                        // The cast requires the fragment's context to be an Activity; the picker
                        // is started from that Activity rather than from the fragment.
                        PictureSelector.create(context as Activity)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine()) // 设置 Glide 加载框架
                            .setSelectorUIStyle(style)
                            .isDisplayCamera(false) // 设置是否显示拍照图标
                            .setCompressEngine(ImageFileCompressEngine()) // 设置压缩引擎
                            .setSandboxFileEngine(MeSandboxFileEngine()) // 设置沙盒文件引擎
                            .setLanguage(0) // 指定语言
                            .isPageStrategy(true) // 是否开启分页模式
                            .setRecyclerAnimationMode(-1) // 设置 RecyclerView 列表动画效果
                            .isMaxSelectEnabledMask(true) //开启遮罩层
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) // 设置相册 Activity 方向
                            .isPreviewImage(true) // 是否开启预览图
                            .setMaxSelectNum(maxSelectNum) // 可选择图片的数量
                            .forResult(
                                TakePictureResultCallback(
                                    WeakReference(context),
                                    { onResult?.invoke(it) })
                            )
                    }
                }

                override fun onDenied(
                    failedPermissions: List<String>,
                    isAll: Boolean
                ) { // 失败处理逻辑
                    // Order: the caller's action runs first, then the denied list is logged as
                    // JSON, then the settings dialog is shown.
                    super.onDenied(failedPermissions, isAll)
                    onDeniedAction?.invoke()
                    LogUtils.log("onDenied permissions:" + GsonUtils.toJson(failedPermissions))
                    showDeniedDialog(context, failedPermissions)
                }
            })
    }

    /**
     * Builds a message naming each denied permission it recognises: camera and storage write map
     * to string resources, and any other permission is left out of the message.
     */
    private fun showDeniedDialog(context: Context, deniedPermissions: List<String>) {
        val result = StringBuilder()
        // Each recognised name is followed by the separator "、", so two hits give "A、B、" before
        // trimming.
        for (deniedPermission in deniedPermissions) {
            if (deniedPermission == Manifest.permission.CAMERA) {
                result.append(context.getString(R.string.common_permission_camera)).append("、")
            } else if (deniedPermission == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                result.append(context.getString(R.string.common_permission_write_external_storage))
                    .append("、")
            }
        }
        var deniedPermissionName = result.toString()
        // Drops the trailing separator, giving "A、B"; when no recognised permission was denied the
        // name stays empty and the message is formatted with an empty string.
        if (!TextUtils.isEmpty(deniedPermissionName)) {
            deniedPermissionName = deniedPermissionName.substring(0, deniedPermissionName.length - 1)
        }
        val message = String.format(
            context.getString(R.string.common_permission_denied_message),
            deniedPermissionName
        )
        // Cancel only closes the dialog, while the primary button opens this app's settings page
        // where the permission can be granted; the dialog is cancelable and also closes on a touch
        // outside it.
        CommonDialogBuilder(context, 2)
            .setTitle(context.getString(R.string.common_permission_denied_title))
            .setBottomButton(
                context.getString(R.string.ui_cancel),
                object : CommonDialogBuilder.OnClickListener {
                    override fun onClick(view: View?, dialog: AlertDialog?) { // 不用跳转到设置
                    }
                }).setPrimaryButtonLegacy(
                context.getString(R.string.common_go_to_set),
                object : CommonDialogBuilder.OnClickListener {
                    override fun onClick(view: View?, dialog: AlertDialog?) { // 跳转到设置
                        SettingsUtil.openAppSettings(context)
                    }
                })
            .setMessage(message)
            .setMessageGravity(Gravity.BOTTOM)
            .setCancelOnTouchOutside(true)
            .setCancelable(true)
            .create(true)!!
    }
}
