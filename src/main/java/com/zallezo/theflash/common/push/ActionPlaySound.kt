/*
 * Handles the push PushActionFactory maps from customer-cancelled orders. When the app key is
 * "1001", arrival sets booleanWrapperLiveData to a true wrapper and a click opens MainActivity.
 * For other keys, both do nothing.
 */
package com.zallezo.theflash.common.push

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zallezo.theflash.common.bean.LiveDataWrapper
import com.zallezo.theflash.common.livedata.AppLiveData
import com.zallezo.theflash.common.net.TheFlashApi

/**
 * 播放音频
 */
class ActionPlaySound(bundle: Bundle) : BasePushAction(bundle) {
    override fun onNotificationArrived(context: Context) {
        if (TheFlashApi.appKey == "1001") {
            // A direct value assignment is a synchronous setValue, so this must run on the main
            // thread.
            AppLiveData.booleanWrapperLiveData.value = LiveDataWrapper<Boolean>(true)
        }
    }

    override fun onNotificationClicked(context: Context) {
        if (TheFlashApi.appKey == "1001") {
            val intent = Intent()
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setClassName(
                context.applicationInfo.packageName,
                "com.zallezo.theflash.MainActivity"
            )
            context.startActivity(intent)
        }
    }
}
