/*
 * Routes to the common web page with a URL and a title and builds the activity from the recorded
 * start intent. It checks that the nav-hosted web fragment loads the URL, shows the title and
 * exposes a JavaScript bridge that returns the current user's token. Calling the bridge's close
 * from a background thread, as page script does, must not throw and ends with the fragment
 * removed.
 */
package com.zallezo.theflash.common.ui

import com.alibaba.android.arouter.launcher.ARouter
import com.zallezo.core.base.BaseApp
import com.zallezo.core.navigation.NavHostFragment
import com.zallezo.theflash.common.R
import com.zallezo.theflash.common.bean.UserInfoBean
import com.zallezo.theflash.common.bridge.ZallezoJsBridge
import com.zallezo.theflash.common.idle
import com.zallezo.theflash.common.init.RouterInitHelper
import com.zallezo.theflash.common.ui.fragment.CommonWebViewFragment
import com.zallezo.theflash.common.utils.UserUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class CommonWebActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theWebRouteOpensThePageWithItsTitleAndTheAppBridge() {
        RouterInitHelper.initRouter(app)
        // Under Robolectric, navigation(app) only records the start intent; the activity is built
        // from it next.
        ARouter.getInstance().build("/common/webview/").withString("url", "https://h5.example/help").withString("title", "帮助中心")
            .navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(CommonWebActivity::class.java, intent).setup().get()
        idle()

        val host = activity.supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragment
        // The web fragment is the nav host's primary navigation fragment.
        val page = host.childFragmentManager.primaryNavigationFragment as CommonWebViewFragment
        assertEquals("https://h5.example/help", shadowOf(page.binding.webView).lastLoadedUrl)
        assertEquals("帮助中心", page.binding.toolbar.getTitleText()!!.text.toString())
        // The token is set after the page has loaded, yet the bridge returns it, so it reads the
        // user info at call time.
        UserUtil.setUserInfo(UserInfoBean().apply { token = "t-1" })
        val bridge = shadowOf(page.binding.webView).getJavascriptInterface("zallezo") as ZallezoJsBridge
        assertEquals("t-1", bridge.getUserToken())

        // the page's script calls the bridge on the web view's own thread
        var error: Throwable? = null
        // Any throwable from close() is captured and asserted null, because an exception on
        // another thread would not fail the test by itself.
        thread { runCatching { bridge.close() }.onFailure { error = it } }.join()
        idle()
        assertNull(error)
        // Once idle() has run, close() has removed the fragment from its host.
        assertFalse(page.isAdded)
    }
}
