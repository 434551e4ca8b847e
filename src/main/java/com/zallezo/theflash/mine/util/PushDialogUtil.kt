/*
 * Asks the user to turn on notifications, at most once every 30 days, and only while they are
 * disabled. The time of the last prompt is kept in SpUtil under LAST_SHOW_NOTIFICATION_DIALOG. It
 * is written before the dialog is built, so a cancelled prompt still counts as shown. The confirm
 * button opens the app's notification settings, falling back to the app details page if that
 * launch throws. Cancel only dismisses.
 */
package com.zallezo.theflash.mine.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import com.zallezo.lib.ui.widget.dialog.CommonDialogBuilder
import com.zallezo.theflash.common.databinding.CommonDialogCustomLayoutBinding
import com.zallezo.theflash.power.R
import com.zallezo.utils.SpUtil
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.NotificationUtils
import com.zallezo.utils.ktx.setDebouncedClickListener

object PushDialogUtil {
    fun showNotificationDialog(context: Context) {
        val bNotificationEnabled = NotificationUtils.areNotificationsEnabled()
        if (bNotificationEnabled) {
            return
        }
        val lastShownTimestamp =
            SpUtil.getLongWithDefault("LAST_SHOW_NOTIFICATION_DIALOG", 0L) ?: 0L
        val currentTimestamp = System.currentTimeMillis()
        // Integer division truncates: 29.9 days elapsed becomes 29 and still suppresses the
        // dialog, while 30 days lets it show again.
        val daysSinceLastShow = (currentTimestamp - lastShownTimestamp) / (24 * 60 * 60 * 1000)
        // A stored 0 means the prompt was never shown, so the first call always passes this check.
        if (daysSinceLastShow < 30L && lastShownTimestamp > 0L) {
            return
        }
        SpUtil.put("LAST_SHOW_NOTIFICATION_DIALOG", currentTimestamp)
        val bestProvider = Utils.getApp().applicationContext
        // The layout is inflated with the application context, while the dialog itself uses the
        // context passed in.
        val binding =
            CommonDialogCustomLayoutBinding.inflate(LayoutInflater.from(bestProvider))

        val builder = CommonDialogBuilder(context, 6)
            .setCustomView(binding.root)
            .setMessageGravity(Gravity.CENTER_HORIZONTAL)
            .setCancelOnTouchOutside(true)
            .setCancelable(true)

        // The dialog is nullable and every later call uses ?., so a null result means nothing is
        // shown.
        val dialog = builder.create(true)
        binding.apply {
            tvTitle.text = context.getString(R.string.cha_notification_title)
            tvContent.text = context.getString(R.string.cha_notification_content)
            tvRight.text = context.getString(R.string.cha_go_open)
            tvRight.setDebouncedClickListener {
                val intent = Intent()
                try {
                    dialog?.dismiss()
                    intent.apply {
                        action = "android.settings.APP_NOTIFICATION_SETTINGS"
                        putExtra("android.provider.extra.APP_PACKAGE", Utils.getApp().packageName)
                        putExtra("android.provider.extra.CHANNEL_ID", Utils.getApp().applicationInfo.uid)
                    }
                    context.startActivity(intent)
                } catch (e: Exception) {
                    dialog?.dismiss()
                    intent.apply {
                        action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                        data = Uri.fromParts("package", Utils.getApp().packageName, null)
                        putExtra("android.provider.extra.APP_PACKAGE", Utils.getApp().packageName)
                    }
                    // This launch is not inside a try, so an exception here leaves the click
                    // handler.
                    context.startActivity(intent)
                }
            }
            tvLeft.text = context.getString(R.string.cha_cancel)
            tvLeft.setDebouncedClickListener {
                dialog?.dismiss()
            }
        }
        dialog?.show()
    }
}
