/*
 * Acts as the fallback push action. Arrival does nothing, and a click brings up MainActivity only
 * when the app key is "1001"; other keys ignore the click.
 */
package com.zallezo.theflash.common.push

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zallezo.theflash.common.net.TheFlashApi

/**
 * 打开应用
 *
 * 行为：直接拉起 app
 */
class ActionOpenMainAct(bundle: Bundle) : BasePushAction(bundle) {
    override fun onNotificationArrived(context: Context) {

    }

    override fun onNotificationClicked(context: Context) {
        if (TheFlashApi.appKey == "1001") {
            val intent = Intent()
            // NEW_TASK lets the start work from a non-activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setClassName(
                context.applicationInfo.packageName,
                "com.zallezo.theflash.MainActivity"
            )
            context.startActivity(intent)
        }
    }
}
