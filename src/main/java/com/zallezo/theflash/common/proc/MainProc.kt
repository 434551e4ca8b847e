/*
 * Performs main-process startup in a fixed order, passing appKey and versionName to network setup.
 * Map and push setup, sensor analytics and full Umeng setup go through
 * PrivacyManager.runAfterPrivacyAgreed, so they run at once when auto-login is enabled or wait for
 * markPrivacyAgreement. Every other step runs immediately.
 */
package com.zallezo.theflash.common.proc

import android.app.Application
import com.zallezo.theflash.common.init.AppThemeInitHelper
import com.zallezo.theflash.common.init.AppToastInitHelper
import com.zallezo.theflash.common.init.BaiduInitHelper
import com.zallezo.theflash.common.init.EnvInitHelper
import com.zallezo.theflash.common.init.NetworkInitHelper
import com.zallezo.theflash.common.init.PlayerInitHelper
import com.zallezo.theflash.common.init.PushInitHelper
import com.zallezo.theflash.common.init.RouterInitHelper
import com.zallezo.theflash.common.init.SensorAnalyticsInitHelper
import com.zallezo.theflash.common.init.ToolkitInitHelper
import com.zallezo.theflash.common.init.UmengInitHelper
import com.zallezo.theflash.common.privacy.PrivacyManager

open class MainProc(val appKey: String, private val versionName: String) : IProc {
    override fun onCreate(app: Application) {
        NetworkInitHelper.initNetwork(appKey, versionName)
        EnvInitHelper.initEnv()

        RouterInitHelper.initRouter(app)

        // When deferred, the three queued blocks later run in the order queued here: map and push
        // first, then sensor analytics, then Umeng.
        PrivacyManager.runAfterPrivacyAgreed {
            BaiduInitHelper.initBaiduMap(app)
            PushInitHelper.initPush()
        }

        PlayerInitHelper.initPlayer(app)
        ToolkitInitHelper.initToolkit(app)
        NetworkInitHelper.registerNetworkCallBack()

        PrivacyManager.runAfterPrivacyAgreed {
            SensorAnalyticsInitHelper.initSensorAnalytics(app)
        }

        AppThemeInitHelper.initLightTheme()
        AppToastInitHelper.initToast(app)

        // Umeng pre-init always runs at this point; only its full init waits on privacy agreement.
        UmengInitHelper.preInitUmeng(app)
        PrivacyManager.runAfterPrivacyAgreed {
            UmengInitHelper.initUmeng(app)
        }
    }

    override fun name(): String {
        return "main"
    }
}
