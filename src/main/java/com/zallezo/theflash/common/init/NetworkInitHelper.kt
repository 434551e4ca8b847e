/*
 * Starts the API client with the app key and version name, and installs a network callback. When
 * that callback fires while a user is logged in, it ends the session: user data is cleared, push
 * is closed and observers of tokenExpiredLiveData receive true.
 */
package com.zallezo.theflash.common.init

import com.zallezo.sdk.network.ZALLEZONetwork
import com.zallezo.sdk.network.iface.NetworkInterface
import com.zallezo.theflash.common.livedata.AppLiveData
import com.zallezo.theflash.common.net.TheFlashApi
import com.zallezo.theflash.common.push.PushManage
import com.zallezo.theflash.common.utils.UserUtil
import com.zallezo.utils.LogUtils

/**
 * 网络框架初始化
 */
object NetworkInitHelper {

    fun initNetwork(appKey: String, versionName: String) {
        TheFlashApi.initialize(appKey, versionName)
    }

    /**
     * 注册网络状态回调
     */
    fun registerNetworkCallBack() {
        ZALLEZONetwork.networkInterface = object : NetworkInterface {
            override fun onNetworkStateChanged(tokenExpired: Int) {
                // Does nothing when no user is logged in; the tokenExpired value is only logged,
                // never checked. postValue may be called from any thread and delivers on the main
                // thread.
                if (UserUtil.isLogin()) {
                    // 清除用户数据
                    UserUtil.clearUserInfo()
                    LogUtils.log("push-- tokenExpired:$tokenExpired")
                    // 关闭推送服务
                    PushManage.closePush()
                    // 通知登录已失效
                    AppLiveData.tokenExpiredLiveData.postValue(true);
                }
            }
        }
    }

}
