/*
 * Finishes a login: it logs the user id, saves the user info, starts push, then routes by
 * TheFlashApi.appKey. Key "1001" sets the shared loginSuccess flag and pops the nav stack back to
 * MainFragment. Key "1002" opens the map activity by class name and finishes the current activity.
 * Any other key relaunches the app.
 */
package com.zallezo.theflash.login.util

import android.app.Activity
import android.content.Intent
import androidx.navigation.NavController
import com.zallezo.navigator.utils.toNavIdRes
import com.zallezo.theflash.common.bean.UserInfoBean
import com.zallezo.theflash.common.livedata.AppLiveData
import com.zallezo.theflash.common.net.TheFlashApi
import com.zallezo.theflash.common.push.PushManage
import com.zallezo.theflash.common.utils.UserUtil
import com.zallezo.utils.AppUtil
import com.zallezo.utils.LogUtils

fun navigateAfterLogin(
    activity: Activity,
    userinfo: UserInfoBean,
    controller: NavController? = null,
) {
    LogUtils.log("login==userid==" + userinfo.userId)
    UserUtil.saveUserInfo(userinfo)
    PushManage.startPush()
    when (TheFlashApi.appKey) {
        "1001" -> {
            AppLiveData.loginSuccess.value = true
            // With no controller, only the loginSuccess flag changes and no navigation happens.
            controller?.popBackStack("MainFragment".toNavIdRes(), false)
        }
        "1002" -> {
            val intent = Intent()
            intent.setClassName(
                activity.packageName,
                "com.zallezo.theflash.rider.map.ui.MapActivity"
            )
            activity.startActivity(intent)
            activity.finish()
        }
        else -> exitApp(activity)
    }
}

fun exitApp(activity: Activity, ) {
    AppUtil.relaunchApp()
}
