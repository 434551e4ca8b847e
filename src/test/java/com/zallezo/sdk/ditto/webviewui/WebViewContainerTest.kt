/*
 * Opens the web container both ways ARouter offers. /webview/webview starts WebViewActivity, and
 * /webview/fragment returns a WebViewFragment to host in any activity. The tests check that the
 * page URL is loaded, and that actionbar_mode picks which AppBar buttons exist or hides the bar.
 * They also check that an AppBar given null config keeps no buttons, and that a fragment returning
 * from the back stack builds a new WebView and loads the URL again.
 */
package com.zallezo.sdk.ditto.webviewui

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.zallezo.sdk.ditto.idle
import com.zallezo.sdk.ditto.navigation.widget.AppBar
import com.zallezo.sdk.ditto.openWebView
import com.zallezo.sdk.ditto.startDitto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebViewContainerTest {

    @Before
    fun setUp() {
        startDitto()
    }

    @Test
    fun activityOpensThePageWithTheBarOfItsMode() {
        val activity = openWebView("http://localhost/shop", mode = 10003)
        val webView = activity.webView!!
        // The shadow reports the last URL passed to loadUrl.
        assertEquals("http://localhost/shop", shadowOf(webView).lastLoadedUrl)
        // the page hears it is visible
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains("viewStateLife"))
        // 10003: back and close lead, "more" tail, no share
        val bar = activity.findViewById<AppBar>(R.id.topAppBar)
        // Buttons are looked up by id, and a null result means the mode left that button out.
        assertNotNull(bar.findViewById<View>(R.id.zallezo_webview_navigation_lead_button_first))
        assertNotNull(bar.findViewById<View>(R.id.zallezo_webview_navigation_lead_button_second))
        assertNull(bar.findViewById<View>(R.id.zallezo_webview_navigation_tail_button_first))
        assertNotNull(bar.findViewById<View>(R.id.zallezo_webview_navigation_tail_button_second))
        assertNotNull(bar.findViewById<TextView>(R.id.zallezo_webview_navigation_title))

        // back with no history closes the page
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aBarWithoutConfigStaysEmpty() {
        val bar = openWebView("http://localhost/shop").findViewById<AppBar>(R.id.topAppBar)
        // A null config leaves no buttons but keeps the bar visible, unlike mode 10006 below.
        bar.updateConfig(null)
        assertNull(bar.findViewById<View>(R.id.zallezo_webview_navigation_lead_button_first))
        assertEquals(View.VISIBLE, bar.visibility)
    }

    @Test
    fun fragmentRouteLoadsThePageAndHidesTheBarInMode10006() {
        // navigation() here returns the fragment instance without starting anything, so the test
        // adds it to an activity itself.
        val fragment = ARouter.getInstance().build("/webview/fragment")
            .withString("url", "http://localhost/help").withInt("actionbar_mode", 10006).navigation() as WebViewFragment
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Idling lets queued view work run before the URL is read.
        idle()
        assertEquals("http://localhost/help", shadowOf(fragment.getWebView()).lastLoadedUrl)
        assertEquals(View.GONE, fragment.requireView().findViewById<View>(R.id.topAppBar).visibility)
    }

    @Test
    fun aFragmentPageReturnedToFromTheBackStackLoadsAgain() {
        val fragment = ARouter.getInstance().build("/webview/fragment")
            .withString("url", "http://localhost/help").navigation() as WebViewFragment
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        val first = fragment.getWebView()

        // Replacing with addToBackStack destroys the web fragment's view but keeps the fragment,
        // and popping brings it back with a new view.
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, Fragment()).addToBackStack(null).commit()
        idle()
        host.supportFragmentManager.popBackStackImmediate()
        idle()
        val again = fragment.getWebView()!!
        // After the view is rebuilt, getWebView returns a different instance, and that WebView
        // loads the same URL.
        assertNotSame(first, again)
        assertEquals("http://localhost/help", shadowOf(again).lastLoadedUrl)
    }
}
