/*
 * Handles new-order pushes whose pushData is a JSON string. On arrival it posts the raw string to
 * AppLiveData.wrapperLiveData. A click clears that LiveData and opens the rider MainActivity with
 * pushData. It does not open the activity if PushUtils reports the order as already pushed, or if
 * the push is older than 179 seconds.
 */
package com.zallezo.theflash.common.push

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zallezo.theflash.common.bean.LiveDataWrapper
import com.zallezo.theflash.common.livedata.AppLiveData
import com.zallezo.theflash.common.utils.PushUtils
import com.zallezo.utils.LogUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * 新订单提醒(服务人员)
 */
class ActionNewOrderNotify(bundle: Bundle) : BasePushAction(bundle) {
    override fun onNotificationArrived(context: Context) {
        AppLiveData.wrapperLiveData.postValue(LiveDataWrapper<String>(bundle.getString("pushData")))
    }

    override fun onNotificationClicked(context: Context) {
        // Assigning value directly is a synchronous setValue, which must run on the main thread;
        // the arrival handler uses postValue instead.
        AppLiveData.wrapperLiveData.value = null
        val pushData = bundle.getString("pushData")

        val jsonObject: JSONObject
        try {
            jsonObject = JSONObject(pushData)
            val orderNum = jsonObject.getString("orderNum")
            val orderExpired = PushUtils.isOrderNumberPushed(orderNum)
            if (orderExpired) {
                LogUtils.logWithTag("push--", "UserReceiver#onNotificationClicked,订单失效了,isOrderExpired=$orderExpired")
                return
            }
            val pushTimestamp = jsonObject.getLong("pushTimestamp")
            val currentTimeMillis = System.currentTimeMillis()
            // Example: a push sent at t and clicked at t + 180000 ms gives 180000 > 179000, so the
            // order is flagged true and no activity opens.
            if (currentTimeMillis - pushTimestamp > 179 * 1000) {
                LogUtils.logWithTag("push--", "UserReceiver#onNotificationClicked,订单失效了")
                PushUtils.setOrderFlag(orderNum, true)
                return
            } else {
                PushUtils.setOrderFlag(orderNum, false)
            }
        } catch (ignore: JSONException) {
        }

        // This is reached when both checks pass, and also when JSON parsing throws. Malformed JSON
        // or a missing orderNum or pushTimestamp skips the checks and still opens MainActivity.
        val intent = Intent()
        intent.putExtra("pushData", pushData)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.setClassName(
            context.applicationInfo.packageName,
            "com.zallezo.theflash.rider.MainActivity"
        )
        context.startActivity(intent)
    }
}
