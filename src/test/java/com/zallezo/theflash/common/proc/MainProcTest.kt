/*
 * Checks the main process's onCreate in two stages. Right away it sets the network options with
 * app key, platform and version headers, registers routes so the web-view route resolves to
 * CommonWebActivity, and forces light mode. Location, push registration and analytics stay off
 * until the privacy agreement is marked, and all three are set up at that moment.
 */
package com.zallezo.theflash.common.proc

import androidx.appcompat.app.AppCompatDelegate
import cn.jiguang.privates.core.api.JCorePrivatesApi
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.zallezo.core.base.BaseApp
import com.zallezo.sdk.network.BizRetrofitManager
import com.zallezo.sdk.network.ZALLEZONetwork
import com.zallezo.theflash.common.init.BaiduInitHelper
import com.zallezo.theflash.common.privacy.PrivacyManager
import com.zallezo.theflash.common.ui.CommonWebActivity
import com.zallezo.theflash.common.utils.getTouchpointUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class MainProcTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun startsNetworkRouterAndThemeAtOnceAndThePrivacyGatedSdksOnlyOnceTheUserAgrees() {
        // The two arguments come back as the X-APP-KEY and X-APP-VER header values asserted below.
        MainProc("1004", "1.0.1").onCreate(app)

        val headers = BizRetrofitManager.getOptions("The_Flash")!!.headers
        assertEquals(mapOf("X-APP-KEY" to "1004", "X-PLATFORM" to "ANDROID", "X-APP-VER" to "1.0.1"), headers.toMap())
        assertNotNull(ZALLEZONetwork.networkInterface)
        // LogisticsCenter.completion fills in the postcard's destination from the route table
        // without starting anything.
        val route = ARouter.getInstance().build("/common/webview/").also { LogisticsCenter.completion(it) }
        assertEquals(CommonWebActivity::class.java, route.destination)
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        // first start: no agreement yet, so no location, push or analytics
        assertNull(BaiduInitHelper.locationService)
        assertEquals("", JCorePrivatesApi.getRegistrationId(app))
        assertNull(SensorsDataAPI.sharedInstance().serverUrl)

        // No second onCreate follows, so marking the agreement must start the gated SDKs by
        // itself.
        PrivacyManager.instance.markPrivacyAgreement()

        assertNotNull(BaiduInitHelper.locationService)
        assertTrue(JCorePrivatesApi.getRegistrationId(app).isNotEmpty())
        // Before the agreement the analytics server URL was null; now it is the touchpoint URL.
        assertEquals(getTouchpointUrl(), SensorsDataAPI.sharedInstance().serverUrl)
    }
}
