/*
 * Checks a server for a newer app version, shows an update dialog according to the returned
 * upgrade strategy, and downloads and installs the APK when the user accepts. checkSoftUpdate
 * starts the flow through SoftUpdateVM, handleUpdateResult decides whether to show
 * SoftUpdateDialog, and downLoad feeds progress into that dialog through the shared currentDialog
 * field. Paths that end without an update, such as a version that is not newer or the user
 * declining, set CommonConstants.enabled and post false to AppLiveData's flag LiveData. Declining
 * also stores "update_time" in SpUtil, which checkSoftUpdate reads to throttle strategy-1 prompts.
 */
package com.zallezo.theflash.common.utils

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.zallezo.theflash.common.R
import com.zallezo.theflash.common.bean.SoftUpdateBean
import com.zallezo.theflash.common.constants.CommonConstants
import com.zallezo.theflash.common.download.DownLoader
import com.zallezo.theflash.common.livedata.AppLiveData
import com.zallezo.theflash.common.ui.dialog.ConfirmDialog
import com.zallezo.theflash.common.ui.dialog.SoftUpdateDialog
import com.zallezo.theflash.common.viewmodule.SoftUpdateVM
import com.zallezo.toast.AppToast
import com.zallezo.utils.AppUtil
import com.zallezo.utils.SpUtil
import java.io.File

/**
 * 版本更新管理器
 */
object SoftUpdateManager {
    /**
     * Kept so that declining in the dialog can cancel a download started earlier; replaced on each
     * accepted update.
     */
    private var downLoader: DownLoader? = null
    /**
     * Last dialog created by showSoftUpdateDialog; the download listener and the retry dialog
     * reach it through this field, so it is set before downLoad can run.
     */
    private var currentDialog: SoftUpdateDialog? = null
    /**
     * 3600000/2 is 1,800,000 ms; a strategy-1 update is offered only when more time than this has
     * passed since the stored "update_time".
     */
    private var updateIntervalMs: Long = 3600000/2  // 默认30分钟

    /**
     * 检查应用更新
     * @param activity 宿主Activity
     * @param forceCheck 是否强制检查 true会进行检查
     */

    fun checkSoftUpdate(
        activity: AppCompatActivity,
        forceCheck: Boolean? = false,
    ) {
        // shouldCheck is true when no time was stored (0) or when the gap exceeds the interval;
        // e.g. a value stored 40 minutes ago gives 2,400,000 > 1,800,000, so true.
        val lastCheckTime = SpUtil.getLong("update_time") ?: 0L
        val shouldCheck = lastCheckTime == 0L ||
                System.currentTimeMillis() - lastCheckTime > updateIntervalMs

        val viewModel = ViewModelProvider(activity)[SoftUpdateVM::class.java]

        // The trailing lambda releases the flag with false; the LiveData result is observed on the
        // activity's lifecycle and handed to handleUpdateResult together with shouldCheck and
        // forceCheck.
        viewModel.getAppUpgradeInfo(AppUtil.versionName ?: "", 2){
            CommonConstants.enabled = true
            AppLiveData.getFlagLiveData().postValue(false)
        }.observe(activity) { softUpdate ->
            handleUpdateResult(shouldCheck, forceCheck, activity, softUpdate)
        }
    }

    private fun handleUpdateResult(
        shouldCheck: Boolean,
        forceCheck: Boolean?,
        activity: AppCompatActivity,
        softUpdate: SoftUpdateBean?
    ) {
        var isNeedUp = false
        // A null result skips everything below, so neither CommonConstants.enabled nor the flag
        // LiveData is touched.
        softUpdate?.apply {
            if ((upgradeStrategy ?: 0) > 0 && isNewerVersion(upgradeNumber)) {
                // Strategy 1 shows the dialog only after the interval, strategy 2 every time, and
                // forceCheck shows it for any positive strategy; e.g. strategy 1 with shouldCheck
                // false and no force shows nothing and posts false.
                when {
                    (upgradeStrategy == 1 && shouldCheck) ||
                            upgradeStrategy == 2 ||
                            forceCheck == true -> {
                        isNeedUp = true
                        showSoftUpdateDialog(activity, this)
                    }

                }
            } else if (forceCheck == true) {
                AppToast.show("当前已是最新版本")
            }
            // Runs for every non-null result and posts true only when the dialog was opened.
            CommonConstants.enabled=true
            AppLiveData.getFlagLiveData().postValue(isNeedUp)
        }
    }

    /**
     * 版本号比较算法
     */
    private fun isNewerVersion(target: String?): Boolean {
        val source = AppUtil.versionName

        // Returns true only when target is numerically greater than the installed versionName; if
        // either one lacks a dot, no comparison is made and the result is false.
        if (target.isNullOrEmpty() || source.isNullOrEmpty()) return false
        if (target.contains(".") && source.contains(".")) {
            val sourceParts = source.split(".")
            // The loop walks target's segments, so extra source segments are ignored: target
            // "1.10.0" against source "1.9.3" returns true at the second segment (10 > 9), while
            // target "1.2" against "1.2.1" ends equal and returns false.
            target.split(".").forEachIndexed { index, s ->
                // 逐段按数值比较，缺失或非数字的段按0处理
                val targetPart = s.toIntOrNull() ?: 0
                val sourcePart = sourceParts.getOrNull(index)?.toIntOrNull() ?: 0
                if (targetPart != sourcePart) {
                    return targetPart > sourcePart
                }
            }
        }

        return false
    }

    private fun showSoftUpdateDialog(activity: AppCompatActivity, data: SoftUpdateBean) {
        // Accepting starts the download; declining releases the flag, records the decline time
        // that restarts the interval, and cancels any download still held in downLoader.
        SoftUpdateDialog(activity, data) { isUpdateNow ->
            if (isUpdateNow) {
                downLoad(activity, data.upgradeAddress)
            } else {
                CommonConstants.enabled=true
                AppLiveData.getFlagLiveData().postValue(false)
                SpUtil.put("update_time", System.currentTimeMillis())
                downLoader?.cancel2()
            }
        }.run {
            // Stored before the finishing check, so a dialog that is never shown still becomes
            // currentDialog.
            currentDialog = this
            if (!activity.isFinishing) this.show()
        }
    }

    private fun downLoad(context: Context, upgradeAddress: String?) {
        // A null upgradeAddress does nothing, leaving the dialog open and the flag unposted;
        // otherwise the APK is saved as getExternalFilesDir(null)/downApk/<md5 of apkUrl>.apk, so
        // the same URL always maps to the same file.
        upgradeAddress?.let { apkUrl ->
            downLoader = DownLoader(context).also { downLoader ->
                downLoader.download(
                    apkUrl,
                    File(context.getExternalFilesDir(null)!!.path, "downApk").let { file ->
                        File("${Md5Utils.md5(apkUrl)}.apk").let { file1 ->
                            File(file, file1.name)
                        }
                    },
                    object : DownLoader.Listener {
                        // The total length sets the dialog's maximum, and each progress value
                        // below is shown against it.
                        override fun onTotalLength(length: Int) {
                            currentDialog?.setMaxProgress(length)
                        }

                        override fun onProgress(progress: Int) {
                            currentDialog?.updateProgress(progress)
                        }

                        // On completion the dialog is dismissed and the downloaded path is handed
                        // to CommonUtil.installApk.
                        override fun onComplete(path: String?) {
                            currentDialog?.dismiss()
                            CommonUtil.installApk(path)
                        }

                        override fun onPaused(progress: Int) {}

                        override fun cancel() {}

                        // Errors cancel the dialog and offer a retry through showUpdateError.
                        override fun error(message: String?) {
                            currentDialog?.cancel()
                            showUpdateError(context)
                        }
                    })
            }
        }
    }

    private fun showUpdateError(context: Context) {
        ConfirmDialog(context, "更新失败，请重新尝试") { isConfirm ->
            if (isConfirm) {
                // Retry reuses the same currentDialog, calling showUpdateNow on it before showing
                // it again; cancelling the retry releases the flag with false.
                currentDialog?.showUpdateNow()
                currentDialog?.show()
            } else {
                CommonConstants.enabled = true
                AppLiveData.getFlagLiveData().postValue(false)
            }

        }
            .setConfirmText("重新尝试")
            .setConfirmTextColorRes(R.color.common_color_F78A31)
            .show()
    }

}
