/*
 * Shows a "no network" tip dialog built with CommonDialogBuilder around an inflated content
 * layout. The primary button opens the system wireless settings and then dismisses the dialog. The
 * secondary button is given a null listener. After the dialog is shown, the content texts are
 * filled in and both buttons are restyled.
 */
package com.zallezo.theflash.common.utils

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import android.widget.TextView
import com.zallezo.lib.ui.widget.dialog.CommonDialogBuilder
import com.zallezo.theflash.common.R
import com.zallezo.theflash.common.databinding.CommonDialogContentTipBinding
import com.zallezo.utils.ScreenUtil
import com.blankj.utilcode.util.Utils
import com.zallezo.utils.ktx.dpToPx

object NetUtils {
    fun showNetworkTips(context: Context) {
        // The content view is inflated with the application context rather than the passed
        // context. Its root becomes the dialog's custom view.
        val binding = CommonDialogContentTipBinding.inflate(LayoutInflater.from(Utils.getApp().applicationContext))
        val build = CommonDialogBuilder(context, 4)
            .setCustomView(binding.root)
            .setHorizontalMargin(CommonUtil.getDialogLeftMargin())
            .setSecondaryButton(
                context.getString(R.string.common_string_get_it),
                R.color.color_9da2a5,
                0,
                null
            )
            .setPrimaryButton(
                context.getString(R.string.common_string_check),
                R.color.common_color_FF8000, 0
            , object : CommonDialogBuilder.OnClickListener {
                override fun onClick(view: View?, dialog: AlertDialog?) {
                    Intent(Settings.ACTION_WIRELESS_SETTINGS).apply {
                        context.startActivity(this)
                    }
                    dialog?.dismiss()
                }
            }).create(true)
        // create may return null. In that case nothing is shown and the button lookups below are
        // skipped, but the binding texts are still set.
        build?.show()
        // The texts are set after show. This still reaches the screen because binding.root is the
        // very view placed in the dialog.
        binding.tvDialogCustomContent.text = context.getString(R.string.common_check_network)
        binding.tvDialogTitle.text = context.getString(R.string.common_no_network)
        build?.run {
            // tv_left and tv_right are looked up on the dialog. A missing view skips its restyle;
            // a found one gets the default typeface and a 52dp height.
            findViewById<TextView>(R.id.tv_left)?.run {
                typeface = Typeface.DEFAULT

                ScreenUtil.setViewHeight(this, context.dpToPx(52f))
            }
        }
        build?.run {
            findViewById<TextView>(R.id.tv_right)?.run {
                typeface = Typeface.DEFAULT
                ScreenUtil.setViewHeight(this, context.dpToPx(52f))
            }
        }
    }
}
