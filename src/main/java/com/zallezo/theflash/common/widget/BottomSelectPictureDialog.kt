/*
 * Shows a full-width sheet anchored to the bottom of the screen, offering to take a photo, pick
 * from the album, or cancel. Choosing an option dismisses the sheet and requests the runtime
 * permissions that option needs through ZPermissions. Only when every requested permission is
 * granted does it hand off to TakePhotoAction or OpenAlbumAction, which report back through the
 * callbacks stored on this dialog. Those callbacks are read only when an action reports back, and
 * selectMode is read when album permission is granted. A denial logs the refused permissions and
 * opens a second dialog naming them, with a shortcut to settings.
 */
package com.zallezo.theflash.common.widget

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zallezo.core.widget.BaseVBDialogFragment
import com.zallezo.lib.ui.widget.dialog.CommonDialogBuilder
import com.zallezo.sdk.zpermission.IPermissionCallback
import com.zallezo.sdk.zpermission.ZPermissions
import com.zallezo.theflash.common.R
import com.zallezo.theflash.common.databinding.CommonDialogCustomLayoutBinding
import com.zallezo.theflash.common.databinding.WidgetBottomDialogSelectPictureBinding
import com.zallezo.theflash.common.picture_selector.OpenAlbumAction
import com.zallezo.theflash.common.picture_selector.TakePhotoAction
import com.blankj.utilcode.util.GsonUtils
import com.zallezo.utils.LogUtils
import com.blankj.utilcode.util.Utils
import com.zallezo.utils.ktx.setDebouncedClickListener
import java.io.File
import java.lang.ref.WeakReference

/**
 * preContext is kept as mContext and used for every string and for the denial dialog, rather than
 * the fragment's own context.
 */
class BottomSelectPictureDialog(
    preContext: Context
) : BaseVBDialogFragment<WidgetBottomDialogSelectPictureBinding>() {

    private var takePhotoCallback: ((List<File>) -> Unit)? = null
    /**
     * Shared by both setters, so whichever setter runs last decides the dismiss callback for both
     * the camera and album paths.
     */
    private var dismissCallback: (() -> Unit)? = null
    private var albumCallback: ((List<File>) -> Unit)? = null
    private val mContext: Context = preContext
    /**
     * Passed unchanged to OpenAlbumAction.selectFromAlbum and ignored by the camera path; it
     * defaults to 1.
     */
    private var selectMode: Int = 1

    /**
     * Each action receives only a WeakReference to this dialog.
     */
    private val takePhotoAction = TakePhotoAction(WeakReference(this))
    private val openAlbumAction = OpenAlbumAction(WeakReference(this))


    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): WidgetBottomDialogSelectPictureBinding {
        return WidgetBottomDialogSelectPictureBinding.inflate(inflater, container, false)
    }

    fun setAlbumCallbacks(albumCallback: ((List<File>) -> Unit)?, dismissCallback: (() -> Unit)?) {
        this.albumCallback = albumCallback
        this.dismissCallback = dismissCallback
    }

    fun setTakePhotoCallbacks(takePhotoCallback: ((List<File>) -> Unit)?, dismissCallback: (() -> Unit)?) {
        this.takePhotoCallback = takePhotoCallback
        this.dismissCallback = dismissCallback
    }

    fun setSelectMode(selectMode: Int) {
        this.selectMode = selectMode
    }

    override fun initView() {
        // Each option closes the sheet inside its own handler before permissions are requested;
        // cancel only dismisses.
        binding.tvTakePhoto.setDebouncedClickListener {
            takePhoto()
            onOptionSelected(Unit)
        }

        binding.tvFromAlbum.setDebouncedClickListener {
            selectFromAlbum()
            onOptionSelected(Unit)
        }

        binding.tvCancel.setDebouncedClickListener {
            dismiss()
        }
    }

    // Called after an option was chosen; currently does nothing.
    private fun onOptionSelected(unit: Unit) {}

    /**
     * Asks for camera and storage together, because taking the photo proceeds only if both are
     * granted.
     */
    private fun takePhoto() {
        dismiss()

        val permissionList = arrayListOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        ZPermissions.fromFragment(this)
            .addPermissions(permissionList)
            .setDialogEnabled(false)
            .request(object : IPermissionCallback {
                override fun onGranted(
                    permissions: List<String>,
                    allGranted: Boolean
                ) {
                    dismiss()
                    // With a partial grant nothing further happens, and neither the result
                    // callback nor the dismiss callback fires.
                    if (allGranted) {
                        // These lambdas forward to the stored callbacks at the moment the action
                        // reports back, so a null callback makes them no-ops.
                        takePhotoAction.takePhoto({ takePhotoCallback?.invoke(it) })  { dismissCallback?.invoke() }
                    }
                }

                override fun onDenied(
                    permissions: List<String>,
                    doNotAskAgain: Boolean
                ) {
                    super.onDenied(permissions, doNotAskAgain)
                    dismiss()
                    // The denied list is serialized to JSON for the log before the explanation
                    // dialog opens.
                    LogUtils.log("onDenied permissions:${GsonUtils.toJson(permissions)}")
                    showDeniedDialog(permissions)
                }
            })
    }

    /**
     * The album path needs only the storage permission.
     */
    private fun selectFromAlbum() {
        dismiss()
        val permissionList = arrayListOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        ZPermissions.fromFragment(this)
            .addPermissions(permissionList)
            .setDialogEnabled(false)
            .request(object : IPermissionCallback {
                override fun onGranted(
                    permissions: List<String>,
                    allGranted: Boolean
                ) {
                    dismiss()
                    if (allGranted) {
                        // The stored selectMode goes through as is, followed by the result
                        // forwarder and the dismiss forwarder.
                        openAlbumAction.selectFromAlbum(
                            selectMode,
                            {albumCallback?.invoke(it)},
                            { dismissCallback?.invoke() },
                        )
                    }
                }

                override fun onDenied(
                    permissions: List<String>,
                    doNotAskAgain: Boolean
                ) {
                    super.onDenied(permissions, doNotAskAgain)
                    dismiss()
                    LogUtils.log("onDenied permissions:${GsonUtils.toJson(permissions)}")
                    showDeniedDialog(permissions)
                }
            })
    }

    /**
     * Turns the denied permission list into readable names, formats them into the message, and
     * offers to open settings.
     */
    private fun showDeniedDialog(permissionList: List<String>) {
        val context = mContext
        val builder = StringBuilder()
        // The labeled return acts like continue; any permission other than camera or storage adds
        // nothing, so a list with neither yields empty names.
        permissionList.forEach permission@{ permission ->
            if (permission == Manifest.permission.CAMERA) {
                builder.append(context.getString(R.string.common_permission_camera))
                    .append("、")
                return@permission
            }
            if (permission == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                builder.append(context.getString(R.string.common_permission_write_external_storage))
                    .append("、")
                return@permission
            }
        }
        var permissionNames = builder.toString()
        if (!TextUtils.isEmpty(permissionNames)) {
            // Drops the trailing separator. For example, camera plus storage builds "A、B、", which
            // becomes "A、B"; an empty string is skipped so substring never gets -1.
            permissionNames = permissionNames.substring(0, permissionNames.length - 1)
        }

        // The denied-message template receives the joined names through String.format.
        val messageText = context.getString(R.string.common_permission_denied_message)
            .format(
                permissionNames
            )

        // The custom layout is inflated with the application context, while the dialog itself is
        // built on mContext.
        val view = CommonDialogCustomLayoutBinding.inflate(
            LayoutInflater.from(Utils.getApp().applicationContext)
        )

        // create(true) may return null, so every later use of the dialog goes through a safe call.
        val dialog = CommonDialogBuilder(context, 6)
            .setCustomView(view.root)
            .setMessageGravity(1)
            .setCancelOnTouchOutside(true)
            .setCancelable(true)
            .create(true)

        view.tvTitle.text =  context.getString(R.string.common_permission_denied_title)
        view.tvContent.text = messageText
        view.tvContent.gravity = Gravity.LEFT

        view.tvRight.let {
            it.text = context.getString(R.string.common_go_to_set)
            it.setDebouncedClickListener {
                // Settings receives the full denied list, including entries that were not named in
                // the message.
                ZPermissions.startSettings(context, permissionList)
                dialog?.dismiss()
            }
        }

        view.tvLeft.let {
            it.text = context.getString(R.string.ui_cancel)
            it.setDebouncedClickListener {
                dialog?.dismiss()
            }
        }

        dialog?.show()
    }
}
