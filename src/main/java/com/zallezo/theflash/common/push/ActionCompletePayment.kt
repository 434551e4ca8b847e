/*
 * Handles the completed-payment push. On arrival it posts the bundle's orderNum to
 * AppLiveData.messageWrapperLiveData. On click, only when the app key is "1002", it opens the
 * rider MainActivity with an extra naming the GO_ORDER action.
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
 * 完成支付提醒(服务人员)
 *
 * 行为：发订单完成状态消息
 */
class ActionCompletePayment(bundle: Bundle) : BasePushAction(bundle) {
    override fun onNotificationArrived(context: Context) {
        val orderNum = bundle.getString("orderNum")
        // If the bundle has no orderNum, nothing is posted.
        orderNum?.also {
            AppLiveData.messageWrapperLiveData.postValue(LiveDataWrapper(it))
        }
    }

    override fun onNotificationClicked(context: Context) {
        // For any other app key, a click does nothing.
        if (TheFlashApi.appKey == "1002") {
            val intent =
                Intent()
                    .apply {
                        putExtra(PushUtils.getActionType(), PushUtils.actionType.GO_ORDER.actionName)
                        // NEW_TASK lets the start work from a non-activity context, and CLEAR_TOP
                        // clears activities above an existing MainActivity in the task.
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                        setClassName(
                            context.applicationInfo.packageName,
                            "com.zallezo.theflash.rider.MainActivity"
                        )
                    }
            context.startActivity(intent)
        }
    }
}
