/*
 * Maps a push Bundle's pushType string to the action that handles it, returning null when pushType
 * is missing or empty. Branches are checked top to bottom, and any unmatched type falls back to
 * ActionOpenMainAct.
 */
package com.zallezo.theflash.common.push

import android.os.Bundle
import com.zallezo.theflash.common.push.listener.PushType

object PushActionFactory {
    fun createAction(bundle: Bundle): BasePushAction? {
        val pushType = bundle.getString("pushType")
        if (pushType.isNullOrEmpty()) {
            return null
        }
        return when {
            pushType == PushType.ORDER_RECEIVED.type -> ActionOpenMainAct(bundle)
            pushType == PushType.NOTIFY_RECEIVE_ORDER.type -> ActionNewOrderNotify(bundle)
            pushType == PushType.CUSTOMER_CANCEL_ORDER.type -> ActionPlaySound(bundle)
            pushType == PushType.SERVER_CANCEL_ORDER.type || pushType == PushType.CUSTOMER_ORDER_TIMEOUT.type || pushType == PushType.SERVER_ORDER_TIMEOUT.type || pushType == PushType.ORDER_TIMEOUT_IN_SERVICE.type -> ActionOrderTimeOut(
                bundle
            )
            // This is a lexicographic String comparison, not a numeric one. It matches any
            // pushType that sorts between BATTERY_UNDER_VOL and INVERTER_BODY_ALARM, so later
            // branches see only types that sort outside that range.
            pushType <= PushType.INVERTER_BODY_ALARM.type && pushType >= PushType.BATTERY_UNDER_VOL.type -> ActionDevicesErrorAct(
                bundle
            )
            pushType == PushType.COMPLETE_ORDER.type -> ActionOpenMainAct(bundle)
            pushType == PushType.COMPLETE_PAYMENT.type -> ActionCompletePayment(bundle)
            pushType == PushType.ELIFE_COMMENTS_NEW.type -> ActionELifeNewComments(bundle)
            else -> ActionOpenMainAct(bundle)
        }
    }
}
