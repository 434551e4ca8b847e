/*
 * Calls one bridge method per namespace (common_js, media_js, navigation_js and stack_js) from the
 * page side through callFromPage. It reads the JSON answer of each call. Code 1000 comes back on
 * the calls expected to work, and 4001 with an errorMessage on bad arguments or an unknown method.
 */
package com.zallezo.sdk.ditto.bridge

import android.app.Application
import android.widget.TextView
import com.zallezo.sdk.ditto.answer
import com.zallezo.sdk.ditto.callFromPage
import com.zallezo.sdk.ditto.openWebView
import com.zallezo.sdk.ditto.startDitto
import com.zallezo.sdk.ditto.webviewui.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JsBridgeTest {

    @Before
    fun setUp() {
        // Each test gets a fresh Robolectric application, so routes and toasts are set up again
        // before a page opens.
        startDitto()
    }

    @Test
    fun eachNamespaceAnswersThePage() {
        val activity = openWebView("http://localhost/page")
        val webView = activity.webView!!

        val height = webView.callFromPage("common_js.getWebviewHeight", "{}").answer
        assertEquals(1000, height.getInt("code"))
        // The height reported to the page is the WebView's measured height.
        assertEquals(webView.measuredHeight, height.getJSONObject("data").getInt("height"))
        assertEquals(1000, webView.callFromPage("media_js.takePhoto").answer.getInt("code"))

        val title = webView.callFromPage("navigation_js.changeWebViewTitle", """{"text":"Orders","textColor":"#262626","textSize":18}""")
        assertEquals(1000, title.answer.getInt("code"))
        // changeWebViewTitle writes its text into the title view of the hosting activity's bar.
        assertEquals("Orders", activity.findViewById<TextView>(R.id.zallezo_webview_navigation_title).text.toString())

        val tag = webView.callFromPage("stack_js.setWebViewTagBridge", "{}").answer
        assertEquals(4001, tag.getInt("code"))
        // Without a tagStr, setWebViewTagBridge is refused with the message 参数错误.
        assertEquals("参数错误", tag.getString("errorMessage"))
    }

    @Test
    fun aMethodThePageCannotReachIsAnsweredWithAnError() {
        val webView = openWebView("http://localhost/page").webView!!
        val answer = webView.callFromPage("common_js.nothing", "{}").answer
        assertEquals(4001, answer.getInt("code"))
        // For an unknown method, errorMessage is the full namespace.method name the page asked
        // for.
        assertEquals("common_js.nothing", answer.getString("errorMessage"))
    }
}
