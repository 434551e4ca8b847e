/*
 * Handles new-comment pushes by branching on the bundle's messageCategory: "1" and "2" are acted
 * on, and anything else behaves like "0". On arrival, "1" posts true to switchLiveData and "2"
 * posts true to visibleLiveData. A click opens MainActivity with a raldeno comment URI for the
 * category.
 */
package com.zallezo.theflash.common.push

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.zallezo.theflash.common.livedata.AppLiveData
import com.zallezo.utils.LogUtils

/**
 * ELife新评论
 *
 * 行为：跳转Elife评论页。
 */
class ActionELifeNewComments(bundle: Bundle) : BasePushAction(bundle) {
    private var messageCategory = TYPE_NO

    init {
        // The default "0" applies only when the key is absent; a present value that matches
        // neither constant is handled the same way.
        messageCategory = bundle.getString("messageCategory", TYPE_NO)

        LogUtils.log("ActionELifeNewComments init, bundle = $bundle")
    }

    companion object {
        private const val TYPE_NO = "0"
        private const val TYPE_RENT = "1"
        private const val TYPE_TRIP = "2"
    }

    override fun onNotificationArrived(context: Context) {
        LogUtils.log("=====ActionELifeNewComments=====", "onNotificationArrived")
        if (messageCategory == TYPE_RENT) {
            AppLiveData.switchLiveData.postValue(true)
        } else if (messageCategory == TYPE_TRIP) {
            AppLiveData.visibleLiveData.postValue(true)
        }
    }

    override fun onNotificationClicked(context: Context) {
        LogUtils.log("=====ActionELifeNewComments=====", "onNotificationClicked")

        val intent: Intent? =
            if (messageCategory == TYPE_RENT) {
                Intent().apply {
                    data =
                        Uri.parse("raldeno://message/comment/rent")
                }
            } else if (messageCategory == TYPE_TRIP) {
                Intent().apply {
                    data =
                        Uri.parse("raldeno://message/comment/trip")
                }
            } else {
                null
            }

        intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        intent?.setClassName(
            context.applicationInfo.packageName, "com.zallezo.theflash.MainActivity"
        )

        intent?.also {
            context.startActivity(it)
        }
    }
}
