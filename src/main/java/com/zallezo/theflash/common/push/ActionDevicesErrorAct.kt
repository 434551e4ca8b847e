/*
 * Handles device-alarm pushes. Arrival does nothing. A click launches the smart package if it is
 * installed, then, when the app key is "1001", stores the bundle's deviceId in SpUtil and posts it
 * on LiveEventBus.
 */
package com.zallezo.theflash.common.push

import android.content.Context
import android.os.Bundle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zallezo.theflash.common.net.TheFlashApi
import com.zallezo.utils.SpUtil

/**
 * 智能跳转
 *
 * 行为：直接拉起车控应用，并将 deviceId 存下来给智能 APP 使用
 */
class ActionDevicesErrorAct(bundle: Bundle) : BasePushAction(bundle) {
    override fun onNotificationArrived(context: Context) {

    }

    override fun onNotificationClicked(context: Context) {
        val pm = context.packageManager
        // 未安装车控应用时没有启动 Intent
        pm.getLaunchIntentForPackage("com.zallezo.theflash.smart")?.let {
            context.startActivity(it)
        }
        // This runs whether or not the smart package was launched.
        if (TheFlashApi.appKey == "1001") {
            (bundle.getString("deviceId"))?.apply {
                SpUtil.put("push_devices_id", this)
                LiveEventBus.get<String>("push_devices_id").post(this)
            }
        }
    }
}
