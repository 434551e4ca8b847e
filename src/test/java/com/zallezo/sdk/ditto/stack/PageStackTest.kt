/*
 * Walks a three-page web stack. The home page tags itself and pushes a cart page with data. The
 * cart hands a result back, and a third page jumps back to the tag. Each push calls
 * pushWebVCBridge and then launches the activity that was started for result, so every page is a
 * real WebViewActivity built from the intent the bridge produced.
 */
package com.zallezo.sdk.ditto.stack

import android.app.Application
import com.zallezo.sdk.ditto.answer
import com.zallezo.sdk.ditto.callFromPage
import com.zallezo.sdk.ditto.core.DittoConsts
import com.zallezo.sdk.ditto.launch
import com.zallezo.sdk.ditto.openWebView
import com.zallezo.sdk.ditto.startDitto
import com.zallezo.sdk.ditto.webviewui.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PageStackTest {

    @Before
    fun setUp() {
        startDitto()
    }

    /**
     * Fails unless the push answers 1000 and starts an activity for result with
     * DittoConsts.REQ.REQUEST_CODE.
     */
    private fun WebViewActivity.push(url: String, data: String): WebViewActivity {
        val pushed = webView!!.callFromPage("stack_js.pushWebVCBridge",
            """{"protocol":"webview://stack_manage/pushWebVCBridge?url=$url&data=$data"}""")
        assertEquals(1000, pushed.answer.getInt("code"))
        val started = shadowOf(this).nextStartedActivityForResult
        assertEquals(DittoConsts.REQ.REQUEST_CODE, started.requestCode)
        return launch(started.intent)
    }

    @Test
    fun pagesOpenWithDataHandDataBackAndGoBackToATag() {
        val home = openWebView("http://localhost/home")
        assertEquals(1000, home.webView!!.callFromPage("stack_js.setWebViewTagBridge", """{"tagStr":"home"}""").answer.getInt("code"))

        val cart = home.push("http://localhost/cart", "sku1")
        assertEquals("http://localhost/cart", shadowOf(cart.webView).lastLoadedUrl)
        // type Open asks for the data the page was opened with.
        val given = cart.webView!!.callFromPage("stack_js.getWebVCDataBridge", """{"type":"Open"}""").answer
        assertEquals("sku1", given.getJSONObject("data").getString("data"))

        // the cart page hands a result back to the home page
        cart.webView!!.callFromPage("stack_js.triggleWebVCCallbackBridge", """{"data":"paid"}""")
        // Robolectric does not pass results between activities, so the cart's result code and
        // intent are handed to home by hand.
        shadowOf(home).receiveResult(cart.intent, shadowOf(cart).resultCode, shadowOf(cart).resultIntent)
        // type Back asks for the data sent back by the page that was closed.
        val back = home.webView!!.callFromPage("stack_js.getWebVCDataBridge", """{"type":"Back"}""").answer
        assertEquals("paid", back.getJSONObject("data").getString("data"))

        // from a third page, back to the tagged one closes every page above it
        val pay = cart.push("http://localhost/pay", "x")
        assertEquals(1000, pay.webView!!.callFromPage("stack_js.openWebVCByTagBridge", """{"tagStr":"home"}""").answer.getInt("code"))
        assertTrue(pay.isFinishing)
        // Every page above the tagged one is finishing, while the tagged page stays open.
        assertTrue(cart.isFinishing)
        assertFalse(home.isFinishing)
        // A tag that no page has set is answered with 4001.
        assertEquals(4001, pay.webView!!.callFromPage("stack_js.openWebVCByTagBridge", """{"tagStr":"nowhere"}""").answer.getInt("code"))
    }
}
