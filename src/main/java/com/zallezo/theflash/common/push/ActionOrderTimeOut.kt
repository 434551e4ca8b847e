/*
 * Handles pushes for cancelled or timed-out orders. On arrival it sets the PushUtils order flag to
 * true for the bundle's orderNum and posts that number to stringWrapperLiveData. A click opens
 * MainActivity only when the app key is "1001".
 */
package com.zallezo.theflash.common.push

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zallezo.theflash.common.bean.LiveDataWrapper
import com.zallezo.theflash.common.livedata.AppLiveData
import com.zallezo.theflash.common.net.TheFlashApi
import com.zallezo.theflash.common.utils.PushUtils

/**
 * 通知过时订单
 */
class ActionOrderTimeOut(bundle: Bundle) : BasePushAction(bundle) {
    override fun onNotificationArrived(context: Context) {
        // If the bundle has no orderNum, nothing is flagged or posted.
        bundle.getString("orderNum")?.also {
            PushUtils.setOrderFlag(it, true)
            AppLiveData.stringWrapperLiveData.postValue(LiveDataWrapper<String>(it))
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
