/*
 * Holds stateless helpers that work from an app or caller context. They copy text to the
 * clipboard, start the package installer for a saved file, compute the side margin of a centered
 * dialog, and show a two-button location dialog.
 */
package com.zallezo.theflash.common.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.zallezo.core.base.BaseApp
import com.zallezo.lib.ui.widget.dialog.CommonDialogBuilder
import com.zallezo.theflash.common.R
import com.zallezo.theflash.common.databinding.CommonDialogCustomLayoutBinding
import com.zallezo.utils.ScreenUtil
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.zallezo.utils.ktx.setDebouncedClickListener
import java.io.File

object CommonUtil {
    /**
     * 复制到剪切板
     */
    fun copyToClipboard(text: String) {
        // Any exception is swallowed, so a failed copy is silent to the caller.
        runCatching {
            val clipboard =
                BaseApp.getContext()
                    .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Label", text)
            clipboard.setPrimaryClip(clip)
        }
    }

    fun installApk(savePath: String?) {
        // A null or empty path returns without starting anything.
        if (savePath.isNullOrEmpty()) return

        val file = File(savePath)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        val uri: Uri =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                FileProvider.getUriForFile(
                    Utils.getApp(),
                    Utils.getApp().packageName + ".fileprovider",
                    file
                )
            } else {
                Uri.fromFile(file)
            }
        intent.setDataAndType(uri, "application/vnd.android.package-archive")

        // The NEW_TASK flag added above is required because the application context starts the
        // activity.
        Utils.getApp().startActivity(intent)

    }

    /**
     * Gives the margin that centers a 280dp-wide dialog: on a 1080px screen at 3x density, 280dp
     * is 840px, so the margin is (1080 - 840) / 2 = 120px; a screen narrower than the dialog gives
     * a negative value.
     */
    fun getDialogLeftMargin(): Int {
        val sWidth = ScreenUtil.getScreenWidth()
        val dialogWidth = SizeUtils.dp2px(280f)
        return (sWidth - dialogWidth) / 2
    }


    /**
     * The context string becomes the left-aligned message. Each button runs its callback first and
     * then dismisses the cancelable dialog. The layout is inflated from the application context
     * while the dialog uses mContext, and a null from create means nothing is shown.
     */
    fun locationDialog(leftClick: () -> Unit,
                       rightClick: () -> Unit,
                       context: String,
                       mContext: Context
    ) {
        val binding =
            CommonDialogCustomLayoutBinding.inflate(LayoutInflater.from(Utils.getApp().applicationContext))
        val dialog = CommonDialogBuilder(mContext, 6).setCustomView(
            binding.root
        ).setMessageGravity(Gravity.CENTER_HORIZONTAL).setCancelOnTouchOutside(true).setCancelable(true)
            .create(true)

        binding.tvTitle.text = mContext.getString(R.string.common_location_dialog_title)
        binding.tvContent.text = context
        binding.tvContent.gravity = Gravity.LEFT
        binding.tvRight.apply {
            setTextColor(ContextCompat.getColor(mContext, R.color.common_color_FF8000))
            text = mContext.getString(R.string.common_location_apply)
            setDebouncedClickListener {
                rightClick.invoke()
                dialog?.dismiss()
            }
        }
        binding.tvLeft.apply {
            text = mContext.getString(R.string.common_call_phone_003)
            setDebouncedClickListener {
                leftClick.invoke()
                dialog?.dismiss()
            }
        }
        dialog?.show()
    }

}
