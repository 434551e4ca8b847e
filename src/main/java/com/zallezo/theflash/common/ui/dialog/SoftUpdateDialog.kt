/*
 * Shows a non-cancelable bottom-sheet dialog that announces an app update and then acts as its own
 * progress bar. onCreate fills in the version text and description. It also decides whether a
 * cancel button appears and how far the progress view can slide. Clicks go back to the caller
 * through the confirm callback: false for cancel, true for update. The caller then drives
 * updateProgress and showUpdateNow, and sets setMaxProgress before the first progress value
 * arrives.
 */
package com.zallezo.theflash.common.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.zallezo.core.base.BaseApp
import com.zallezo.theflash.common.R
import com.zallezo.theflash.common.bean.SoftUpdateBean
import com.zallezo.theflash.common.databinding.CommonDialogSoftUpdateBinding
import com.zallezo.utils.ScreenUtil
import com.blankj.utilcode.util.SizeUtils

class SoftUpdateDialog(
    private val mContext: Context,
    private val data: SoftUpdateBean,
    private val confirm: (confirm: Boolean) -> Unit = {},
) : Dialog(mContext) {

    private lateinit var binding: CommonDialogSoftUpdateBinding

    // Divisor that turns raw progress values into a fraction; defaults to 100, so raw values are
    // treated as percentages unless setMaxProgress changes it.
    private var maxProgress: Int = 100

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext), R.layout.common_dialog_soft_update, null, false
        )
        setContentView(binding.root)
        binding.versionNameText.text = BaseApp.getContext().resources.getString(
            R.string.common_upgrade_version_content, data.upgradeNumber
        )
        binding.versionDescText.text = data.upgradeContent
        binding.cancelText.setOnClickListener {
            // 取消
            this.onCancelClick(it)
        }
        binding.btnProgressText.setOnClickListener {
            this.onConfirmClick(it)
        }

        // Only upgradeStrategy 1 shows the cancel button. In every other case the dialog offers
        // only the update button.
        binding.cancelText.visibility = if (data.upgradeStrategy != 1) View.GONE else View.VISIBLE
        // maxMargin is the distance the progress view slides at 100%. With cancel hidden the
        // button is wider, so only 76dp is subtracted from the screen width instead of 176dp.
        maxMargin = if (data.upgradeStrategy != 1) {
            ScreenUtil.getScreenWidth() - SizeUtils.dp2px(76f)
        } else {
            ScreenUtil.getScreenWidth() - SizeUtils.dp2px(176f)
        }
    }

    override fun onStart() {
        val lp = window?.attributes
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp?.gravity = Gravity.BOTTOM

        window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            decorView.setPadding(0, 0, 0, 0)
            attributes = lp as WindowManager.LayoutParams
            setWindowAnimations(R.style.bottom_in_top_out)
        }
        setCanceledOnTouchOutside(false)
        // Neither an outside touch nor the back key can close the dialog, so the cancel button is
        // the only way out.
        setCancelable(false)
        super.onStart()
    }

    private fun onCancelClick(view: View) {
        dismiss()
        confirm.invoke(false)
    }

    // The dialog stays open on confirm. The button is disabled so a second update cannot start,
    // and only showUpdateNow enables it again.
    private fun onConfirmClick(view: View) {
        confirm.invoke(true)
        binding.btnProgressText.isEnabled = false
    }

    private var maxMargin: Int = 0

    /**
     * 恢复为“立即更新”状态并重置进度条位置（左移 60dp）
     */
    fun showUpdateNow() {
        binding.btnProgressText.text = "立即更新"
        (binding.progressView.layoutParams as ConstraintLayout.LayoutParams).marginStart =
            (-SizeUtils.dp2px(60f)).toInt()
        // Assigning the same params back makes the view lay out again, so the new margin takes
        // effect.
        binding.progressView.layoutParams = binding.progressView.layoutParams
        binding.btnProgressText.isEnabled = true
    }

    // binding is lateinit, so this must run after the dialog is shown. The work is posted to the
    // button so it runs on the UI thread. Example: with maxProgress 200 and progress 50, the
    // fraction is 0.25 and the label reads 25%. The margin becomes -60dp plus 0.25 × maxMargin.
    fun updateProgress(progress: Int) {
        binding.btnProgressText.post {
            val progress = progress * 1.0f / maxProgress
            val maxProgress = (progress * 100f).toInt()
            "更新中 $maxProgress%".run { binding.btnProgressText.text = this }

            var marginStart = (-SizeUtils.dp2px(60f)) + ((maxProgress * 1.0f) / 100f) * maxMargin
            (binding.progressView.layoutParams as ConstraintLayout.LayoutParams).marginStart =
                marginStart.toInt()
            binding.progressView.layoutParams = binding.progressView.layoutParams
        }
    }

    fun setMaxProgress(max: Int) {
        maxProgress = max
    }
}
