package com.zallezo.sdk.ditto.webviewui.protocol

import android.app.Application
import com.zallezo.sdk.ditto.answer
import com.zallezo.sdk.ditto.callFromPage
import com.zallezo.sdk.ditto.core.utils.ProcessUtil
import com.zallezo.sdk.ditto.fragment
import com.zallezo.sdk.ditto.openWebView
import com.zallezo.sdk.ditto.returnFromPage
import com.zallezo.sdk.ditto.startDitto
import com.zallezo.sdk.ditto.webviewui.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProtocolProcessImplTest {

    @Before
    fun setUp() {
        startDitto()
    }

    @Test
    fun appProtocolsReachTheDeviceAndTheRoutes() {
        val activity = openWebView("http://localhost/page")
        val process = ProcessUtil.getProtocolProcess()
        assertTrue(process.handleProtocol(activity, activity.fragment, activity.webView, "app://device/getLocation"))
        assertFalse(process.handleProtocol(activity, activity.fragment, activity.webView, "app://media/takePhoto"))
        assertFalse(process.handleProtocol(activity, activity.fragment, activity.webView, "http://localhost/other"))

        val opened = activity.webView!!.callFromPage("common_js.openNative",
            """{"protocol":"app://route/openNative?path=/webview/webview&data=42"}""")
        assertEquals(1000, opened.answer.getInt("code"))
        // WebViewActivity starts because the path is /webview/webview, and data=42 arrives as a
        // string extra.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        assertEquals("42", started.getStringExtra("data"))
    }

    @Test
    fun closeAndBackAskThePageFirst() {
        val activity = openWebView("http://localhost/form")
        val webView = activity.webView!!
        val process = ProcessUtil.getProtocolProcess()

        // the page has closePage and answers that it stays open
        assertTrue(process.handleProtocol(activity, activity.fragment, webView, "webview://navigation/close"))
        // The first script asks whether the page defines closePage.
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains("_hasJavascriptMethod"))
        webView.returnFromPage("true")
        // After the page answers true, closePage is called, and its close:false reply keeps the
        // activity open.
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains("closePage"))
        webView.returnFromPage("""{"close":false}""")
        assertFalse(activity.isFinishing)

        // back with no history in a page without closePage closes it
        process.handleProtocol(activity, activity.fragment, webView, "webview://navigation/back")
        webView.returnFromPage("false")
        assertTrue(activity.isFinishing)
    }
}
