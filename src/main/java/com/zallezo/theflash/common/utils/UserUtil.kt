/*
 * Keeps the signed-in user in memory, loaded from SpUtil when the object is first used. It keeps
 * that copy in step with storage and AppLiveData. saveUserInfo updates memory, storage and live
 * data, then refreshes config. clearUserInfo resets all three. isLogin depends only on the token
 * being non-empty. logout and logoutSilently both clear state and close push; only logout signals
 * token expiry and routes to the main screen.
 */
package com.zallezo.theflash.common.utils

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.zallezo.theflash.common.bean.UserInfoBean
import com.zallezo.theflash.common.constants.MMKV_KEY
import com.zallezo.theflash.common.livedata.AppLiveData
import com.zallezo.theflash.common.net.TheFlashApi
import com.zallezo.theflash.common.push.PushManage
import com.zallezo.utils.LogUtils
import com.zallezo.utils.SpUtil

object UserUtil {
    /**
     * If nothing is stored, this starts as an empty bean.
     */
    private var userInfo: UserInfoBean = loadUserInfo()

    // 用户退出
    @JvmStatic
    fun clearUserInfo() {
        userInfo = UserInfoBean()
        AppLiveData.userInfoLiveData.postValue(null)
        AppLiveData.carStateLiveData.postValue(null)
        // Storing an empty string makes loadUserInfo return a fresh bean on the next start.
        SpUtil.put(MMKV_KEY.userInfoKey, "")
    }

    @JvmStatic
    fun getToken(): String {
        return userInfo.token
    }

    @JvmStatic
    fun getUserInfo(): UserInfoBean {
        return userInfo
    }

    @JvmStatic
    fun getCurrentUserInfo(): UserInfoBean {
        return userInfo
    }

    @JvmStatic
    fun isLogin(): Boolean {
        return userInfo.token.isNotEmpty()
    }

    @JvmStatic
    fun setUserInfo(userInfo: UserInfoBean) {
        // Updates memory only; storage and live data keep their old values.
        UserUtil.userInfo = userInfo
    }


    /**
     * 获取自动登录状态
     */
    fun isAutoLoginEnabled(): Boolean {
        return SpUtil.getBooleanWithDefault(MMKV_KEY.authorizationKey, false) == true
    }

    fun logout(context: Context?) {
        clearUserInfo()
        LogUtils.log("login out")
        PushManage.closePush()
        AppLiveData.tokenExpiredLiveData.postValue(true)
        // The "relogoin" extra tells the main screen this exit came from the token.
        ARouter.getInstance().build("/app/MainActivity").withString("relogoin", "TOKEN")
            .navigation(context)
    }

    fun logoutSilently() {
        clearUserInfo()
        LogUtils.log("login out")
        PushManage.closePush()
    }

    fun getUserIdString(): String {
        var user = getUserInfo().userId
        LogUtils.log("userutil==userid==$user")
        return user.toString()
    }


    /**
     * 从持久化存储中加载用户信息
     */
    fun loadUserInfo(): UserInfoBean {
        // Empty or missing JSON yields a default bean instead of parsing.
        val jsonContent: String? =
            SpUtil.getStringWithDefault(MMKV_KEY.userInfoKey, "")
        return if (jsonContent.isNullOrEmpty()) {
            UserInfoBean()
        } else {
            Gson().fromJson(jsonContent, UserInfoBean::class.java)
        }
    }

    /**
     * 保存用户信息
     */
    fun saveUserInfo(bean: UserInfoBean?) {
        // A null bean is ignored and nothing changes.
        bean?.let {
            this.userInfo = it
            SpUtil.put(MMKV_KEY.userInfoKey, Gson().toJson(it))
            AppLiveData.userInfoLiveData.postValue(it)
            TheFlashApi.refreshConfig()
        }
    }

}
