/*
 * Tests the spring lottery campaign end to end: the Mine tab's activity icon, the campaign web
 * page and its rules page, the JavaScript bridge, the draw and win pop-ups on the main screen, and
 * the lottery deep link. setUp starts the local backend, sets up the router, signs a user in and
 * gives the backend's gift service one activity record. The screens then show that record's title,
 * prize text, page URLs and title color. Pages are hosted in PageHost, with its nav graph started
 * at a chosen screen, or in a full MainActivity built by Robolectric when recreation or intent
 * routing is under test.
 */
package com.zallezo.theflash.mine.ui

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.zallezo.backend.Backend
import com.zallezo.core.base.BaseApp
import com.zallezo.theflash.MainActivity
import com.zallezo.theflash.MainFragment
import com.zallezo.theflash.common.bridge.ZallezoJsBridge
import com.zallezo.theflash.common.idle
import com.zallezo.theflash.common.init.RouterInitHelper
import com.zallezo.theflash.common.logIn
import com.zallezo.theflash.common.startBackend
import com.zallezo.theflash.common.stopAndForget
import com.zallezo.theflash.common.utils.RouterUtils
import com.zallezo.theflash.common.utils.UserUtil
import com.zallezo.theflash.common.waitUntil
import com.zallezo.theflash.login.ui.LoginActivity
import com.zallezo.theflash.mine.PageHost
import com.zallezo.theflash.mine.ui.dialog.LotteryDrawDialog
import com.zallezo.theflash.mine.ui.dialog.LotteryWinDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class ActivityPageTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: Backend
    private val mobile = "13800007777"
    /**
     * The web views' lastLoadedUrl is compared directly against these two values.
     */
    private val raffle = "https://h5.example/raffle"
    private val rule = "https://h5.example/rule"

    @Before
    fun setUp() {
        backend = startBackend()
        RouterInitHelper.initRouter(app)
        logIn(backend, mobile)
        // "prizeName" holds a backslash-n escape rather than a newline. The draw pop-up assertions
        // expect a real line break, so the app must turn the escape into one before showing it.
        backend.gifts.activity = mapOf("activityCode" to "spring", "activityName" to "新春抽奖", "prizeName" to "抽便携电源\\n好礼等你拿",
            "prizeDescribe" to "每人一次", "h5Title" to "新春活动", "raffleH5" to raffle, "ruleH5" to rule, "titleColor" to "#A21D21")
    }

    @After
    fun tearDown() = backend.stopAndForget()

    /**
     * top casts the primary navigation fragment without a check, so this fails with a
     * ClassCastException when another kind of page is on top.
     */
    private fun PageHost.page() = top<NewYearWebViewFragment>()

    @Test
    fun theMineTabsActivityIconOpensTheActivityPageWhichLoadsItsUrlOpensItsRulesAnswersTheBridgeOffersARetryOfflineAndNeedsALogin() {
        val host = PageHost("MineFragment")
        val mine = host.top<MineFragment>()
        // The icon stays hidden until the backend's activity record has loaded, so the click waits
        // for it.
        waitUntil { mine.binding.ivActivity.isVisible }
        mine.binding.ivActivity.performClick()
        idle()
        val page = host.page()
        assertEquals("新春活动", page.binding.titleBar.getTitleText()!!.text.toString())
        assertEquals(raffle, shadowOf(page.binding.webView).lastLoadedUrl)

        // The title bar's right text opens the rules page. That page loads the rule URL, shows its
        // own title and hides the right text, so it cannot open itself again.
        page.binding.titleBar.getRightText()!!.performClick()
        idle()
        val rules = host.page()
        assertEquals(rule, shadowOf(rules.binding.webView).lastLoadedUrl)
        assertEquals("活动规则", rules.binding.titleBar.getTitleText()!!.text.toString())
        assertEquals(View.GONE, rules.binding.titleBar.getRightText()!!.visibility)
        // navigateUp returns to the campaign page. The bridge below is then read from the first
        // web view, whose fragment is still held in page.
        host.nav.navigateUp()
        idle()

        // The bridge is the object registered under "zallezo". Its token call must return the
        // signed-in user's token, and its navigator call routes a deep link inside the app.
        val bridge = shadowOf(page.binding.webView).getJavascriptInterface("zallezo") as ZallezoJsBridge
        assertEquals(UserUtil.getToken(), bridge.getUserToken())
        bridge.navigatorTo("elife://raldeno/lottery?activity_code=spring")
        idle()
        // The link's activity_code query parameter arrives as the lottery fragment's argument.
        assertEquals("spring", host.top<LotteryFragment>().requireArguments().getString("activity_code"))

        // With no active network, the next campaign page skips loading and shows the retry text
        // instead, so lastLoadedUrl stays null.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        RouterUtils.navigateToNewYearWebView(host.top<LotteryFragment>(), "新春活动", raffle, rule, "#A21D21")
        idle()
        val offline = host.page()
        assertEquals(null, shadowOf(offline.binding.webView).lastLoadedUrl)
        assertEquals("点击重连", offline.requireView().findViewById<TextView>(com.zallezo.core.R.id.tvRetry).text.toString())

        // Once signed out, the same icon starts LoginActivity instead of the campaign page.
        UserUtil.clearUserInfo()
        mine.binding.ivActivity.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun theMainScreenShowsTheDrawPopUpThenTheWinPopUpOnceTheUserHasWon() {
        val host = PageHost("MainFragment")
        val main = host.top<MainFragment>()
        // The draw pop-up is added as a child of MainFragment after the backend answers, so the
        // test polls for it. single() also checks that only one copy was added.
        waitUntil { main.childFragmentManager.fragments.any { it is LotteryDrawDialog } }
        val draw = main.childFragmentManager.fragments.filterIsInstance<LotteryDrawDialog>().single()
        assertEquals("抽便携电源\n好礼等你拿", draw.binding.tvLotteryTitle.text.toString())
        draw.binding.tvLottery.performClick()
        idle()
        assertEquals(raffle, shadowOf(host.page().binding.webView).lastLoadedUrl)

        // Recording a win for this mobile makes a newly built main screen show the win pop-up. A
        // second PageHost is built so the main screen loads afresh.
        backend.winners[mobile] = mutableListOf(mutableMapOf("activityCode" to "spring", "prizeName" to "便携电源", "winnerStatus" to 1, "prizeType" to 2))
        val again = PageHost("MainFragment")
        val win = again.top<MainFragment>().let { m ->
            waitUntil { m.childFragmentManager.fragments.any { it is LotteryWinDialog } }
            m.childFragmentManager.fragments.filterIsInstance<LotteryWinDialog>().single()
        }
        assertEquals("便携电源", win.binding.tvDeductionDesc.text.toString())
        // The win pop-up's button opens the lottery page for the won activity's code.
        win.binding.tvLottery.performClick()
        idle()
        assertNotNull(again.top<Fragment>() as? LotteryFragment)
        assertEquals("spring", again.top<LotteryFragment>().requireArguments().getString("activity_code"))
    }

    @Test
    fun theDrawPopUpComesBackWithItsPrizeWhenTheMainScreenIsRecreated() {
        // A real MainActivity is used here because recreate needs an ActivityController, which
        // PageHost does not give.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        fun main() = controller.get().supportFragmentManager.findFragmentById(com.zallezo.theflash.R.id.theflash_fragment)!!
            .childFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        waitUntil { main().childFragmentManager.fragments.any { it is LotteryDrawDialog } }

        // After recreation the restored pop-up must still show the prize text. first() takes one
        // copy without asserting how many there are.
        controller.recreate() // a rotation
        val draw = main().childFragmentManager.fragments.filterIsInstance<LotteryDrawDialog>().first()
        assertEquals("抽便携电源\n好礼等你拿", draw.binding.tvLotteryTitle.text.toString())
    }

    @Test
    fun theLotteryLinkFromOutsideOpensTheLotteryPage() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("elife://raldeno/lottery?activity_code=spring"))
        // resolveActivity checks that the manifest sends the view intent to MainActivity before
        // the activity is started with that intent.
        assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        idle()
        val host = main.supportFragmentManager.findFragmentById(com.zallezo.theflash.R.id.theflash_fragment)!!
        assertEquals("spring", (host.childFragmentManager.primaryNavigationFragment as LotteryFragment).requireArguments().getString("activity_code"))
    }
}
