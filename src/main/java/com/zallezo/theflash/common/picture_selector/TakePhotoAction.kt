/*
 * Runs a permission-gated camera capture for a fragment held by a weak reference. takePhoto asks
 * for the camera and external-storage write permissions. When both are granted, it opens
 * CustomizeCameraActivity and registers a CameraOption result listener, which hands the captured
 * file to the caller as a one-item list. On denial it calls the refusal callback and then shows
 * its own settings dialog, because the permission library's dialog is switched off. The fragment
 * and its context are read once at the start of each call, and the permission callbacks capture
 * them.
 */
package com.zallezo.theflash.common.picture_selector

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.zallezo.lib.ui.widget.dialog.CommonDialogBuilder
import com.zallezo.sdk.photochoose.listener.CameraOption
import com.zallezo.sdk.photochoose.listener.CameraResultListener
import com.zallezo.sdk.photochoose.util.SettingsUtil
import com.zallezo.sdk.photochoose.widget.CustomizeCameraActivity
import com.zallezo.sdk.zpermission.IPermissionCallback
import com.zallezo.sdk.zpermission.ZPermissions
import com.zallezo.theflash.common.R
import com.blankj.utilcode.util.GsonUtils
import com.zallezo.utils.LogUtils
import java.io.File
import java.lang.ref.WeakReference

/**
 * Because the fragment is held weakly, a call made after the fragment has been collected does
 * nothing at all, not even onRefused.
 */
class TakePhotoAction(
    private val fragmentReference: WeakReference<Fragment>
) {

    /**
     * Builds the "Sandbox" folder under the app's external files directory, creating any missing
     * directories. It returns the path with a trailing separator so that a file name can be
     * appended directly. If getExternalFilesDir returns null, File ignores the null parent and the
     * result is the relative path "Sandbox".
     */
    private fun getSandboxPath(context: Context): String {
        val externalFilesDir = context.getExternalFilesDir("")
        val customFile = File(externalFilesDir?.absolutePath, "Sandbox")
        if (!customFile.exists()) {
            customFile.mkdirs()
        }
        return customFile.absolutePath + File.separator
    }

    /**
     * Only the camera and storage-write permissions get a localized name, and any other entry in
     * the list is ignored. Names are joined with "、": when both are denied, the text becomes
     * "<camera>、<storage>". When neither matches, the message is formatted with an empty name.
     */
    private fun showDeniedDialog(
        context: Context,
        deniedPermissions: List<String>
    ) {
        var permissionName = ""
        val stringBuilder = StringBuilder()
        for (item in deniedPermissions) {
            if (item == "android.permission.CAMERA") {
                permissionName = context.getString(R.string.common_permission_camera)
                stringBuilder.append(permissionName)
                stringBuilder.append("、")
            } else if (item == "android.permission.WRITE_EXTERNAL_STORAGE") {
                permissionName = context.getString(R.string.common_permission_write_external_storage)
                stringBuilder.append(permissionName)
                stringBuilder.append("、")
            }
        }
        permissionName = stringBuilder.toString()
        if (!TextUtils.isEmpty(permissionName)) {
            // drop the trailing separator
            permissionName = permissionName.substring(0, permissionName.length - 1)
        }

        val formatMsgTip = String.format(
            context.getString(R.string.common_permission_denied_message),
            permissionName,
        )

        // The cancel handler is empty, and the primary button opens the app's system settings page
        // so the user can grant the permissions by hand. The dialog can also be dismissed with
        // back or a tap outside it.
        CommonDialogBuilder(context, showType = 2)
            .setTitle(
                title = context.getString(R.string.common_permission_denied_title)
            )
            .setBottomButton(context.getString(R.string.ui_cancel), object : CommonDialogBuilder.OnClickListener {
                override fun onClick(v: View?, dialog: AlertDialog?) {

                }

            })
            .setPrimaryButtonLegacy(context.getString(R.string.common_go_to_set), object : CommonDialogBuilder.OnClickListener {
                override fun onClick(v: View?, dialog: AlertDialog?) {
                    SettingsUtil.openAppSettings(context)
                }
            })
            .setMessage(formatMsgTip)
            .setMessageGravity(Gravity.BOTTOM)
            .setCancelOnTouchOutside(true)
            .setCancelable(true)
            .create(true)!!
    }

    /**
     * Both callbacks are optional. The method returns without calling either one when the fragment
     * is gone or has no context.
     */
    fun takePhoto(onPicked: ((List<File>) -> Unit)?,
                  onRefused: (() -> Unit)?) {
        val fragment = fragmentReference.get() ?: return
        val mContext = fragment.context ?: return

        val permissions = arrayListOf(
            "android.permission.CAMERA",
            "android.permission.WRITE_EXTERNAL_STORAGE",
        )

        ZPermissions.fromFragment(fragment)
            .addPermissions(permissions)
            .setDialogEnabled(false)
            .request(object : IPermissionCallback {
                override fun onDenied(
                    permissions: List<String>,
                    neverAskAgain: Boolean
                ) {
                    super.onDenied(permissions, neverAskAgain)
                    // onRefused runs before the dialog is shown, so the caller learns of the
                    // refusal whatever the user then does in the dialog.
                    onRefused?.invoke()
                    LogUtils.log("onDenied permissions:${GsonUtils.toJson(permissions)}")
                    showDeniedDialog(
                        context = mContext,
                        deniedPermissions = permissions
                    )
                }

                override fun onGranted(
                    permissions: List<String>,
                    allGranted: Boolean
                ) {
                    // A partial grant does nothing here: the camera is not opened and no callback
                    // runs.
                    if (allGranted) {
                        val intent = Intent(mContext, CustomizeCameraActivity :: class.java)
                        mContext.startActivity(intent)

                        // The captured file arrives through CameraOption's listener rather than an
                        // activity result. A null file is dropped without calling onPicked.
                        CameraOption.setResultListener(
                            object : CameraResultListener {
                                override fun onResult(result: File?) {
                                    if (result != null) {
                                        val imgList = arrayListOf(result)
                                        onPicked?.invoke(imgList)
                                    }
                                }
                            }
                        )
                    }
                }
            })


    }
}
