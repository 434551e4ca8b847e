/*
 * Starts Sensors Analytics against the touchpoint URL, then attaches common properties, then logs
 * in any current user. The shared instance is read only after startWithConfigOptions has run.
 */
package com.zallezo.theflash.common.init

import android.app.Application
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.zallezo.theflash.common.utils.UserUtil
import com.zallezo.theflash.common.utils.isSandboxEnabled
import com.zallezo.theflash.common.utils.getTouchpointUrl
import org.json.JSONException
import org.json.JSONObject

/**
 * SensorAnalytics 初始化
 */
object SensorAnalyticsInitHelper {

    fun initSensorAnalytics(app: Application) {
        val saConfigOptions = SAConfigOptions(getTouchpointUrl())
        // Logging follows the sandbox flag while visualized auto-track is its opposite, so sandbox
        // builds log but get no visualized tracking.
        saConfigOptions.setAutoTrackEventType(15).enableLog(isSandboxEnabled())
            .enableVisualizedAutoTrack(!isSandboxEnabled()).enableJavaScriptBridge(true)
        SensorsDataAPI.startWithConfigOptions(app.applicationContext, saConfigOptions)

        // 注册公共属性
        val jsonObject = JSONObject()
        // With non-null keys and string values put does not throw; the catch exists because
        // JSONException is declared.
        try {
            jsonObject.put("appname", "com.zallezo.theflash")
            jsonObject.put("platform", "android")
        } catch (e: JSONException) {
            // ignore
        }
        // Super properties are added to every later event, so appname and platform appear on all
        // tracked data.
        SensorsDataAPI.sharedInstance().registerSuperProperties(jsonObject)

        // Links events to a user who is already logged in at startup; a login made later is not
        // handled here.
        if (UserUtil.isLogin()) {         // 用户已经登录，调用 login 接口
            SensorsDataAPI.sharedInstance().login(UserUtil.getUserInfo().userId.toString())
        }
    }

}
