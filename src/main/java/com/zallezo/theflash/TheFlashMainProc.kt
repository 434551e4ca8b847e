/*
 * Main-process startup. After the base setup, the base Tuya SDK is initialized at once, while home
 * SDK init, its debug mode and crash reporting wait for privacy agreement. Crash reporting is
 * configured from an environment value fetched through a callback.
 */
package com.zallezo.theflash

import android.app.Application
import com.tencent.bugly.crashreport.CrashReport
import com.tuya.smart.android.base.TuyaSmartSdk
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.zallezo.env.Env
import com.zallezo.theflash.common.net.TheFlashApi
import com.zallezo.theflash.common.privacy.PrivacyManager
import com.zallezo.theflash.common.proc.MainProc
import com.zallezo.theflash.common.utils.getChannelKey

class TheFlashMainProc(appKey: String) : MainProc(appKey, "1.0.1") {

    override fun onCreate(app: Application) {
        super.onCreate(app)
        // Runs immediately, unlike the calls inside the privacy block below.
        TuyaSmartSdk.init(app)
        PrivacyManager.runAfterPrivacyAgreed {
            // Initialization of the Tuya Smart SDK
            TuyaHomeSdk.init(app)
            // Set debugging mode
            TuyaHomeSdk.setDebugMode(true)
            initBugly(app)
        }
    }

    private fun initBugly(application: Application) {
        TheFlashApi.getAppEnv {
            // The third argument is the crash reporter's debug flag: false only when the fetched
            // environment equals Env.PROD's value, true for any other.
            if (it == Env.PROD.value) {
                CrashReport.initCrashReport(
                    application.applicationContext,
                    getChannelKey(),
                    false
                )
            } else {
                CrashReport.initCrashReport(application.applicationContext, getChannelKey(), true)
            }
        }
    }

}
