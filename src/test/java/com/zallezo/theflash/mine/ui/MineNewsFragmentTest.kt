/*
 * Checks the message pages against a local backend. The device messages tab lists pushed messages
 * and marks the day only on the first of each day. A message link opens MainActivity on the Mine
 * page's messages tab, and a later plain launch of MainActivity opens on the first page again.
 * rows() lays a list out by hand so its children can be read. tearDown also resets
 * AppLiveData.readyLiveData, since it lives in the app singleton.
 */
package com.zallezo.theflash.mine.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zallezo.backend.Backend
import com.zallezo.core.base.BaseApp
import com.zallezo.theflash.MainActivity
import com.zallezo.theflash.common.idle
import com.zallezo.theflash.common.init.RouterInitHelper
import com.zallezo.theflash.common.livedata.AppLiveData
import com.zallezo.theflash.common.logIn
import com.zallezo.theflash.common.startBackend
import com.zallezo.theflash.common.stopAndForget
import com.zallezo.theflash.common.waitUntil
import com.zallezo.theflash.mine.PageHost
import com.zallezo.theflash.mine.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class MineNewsFragmentTest {
    private lateinit var backend: Backend

    @Before
    fun setUp() {
        backend = startBackend()
        RouterInitHelper.initRouter(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        backend.stopAndForget()
        AppLiveData.readyLiveData.value = false // the link's mark outlives the test in the app's singleton
    }

    private fun rows(list: RecyclerView): List<View> {
        // Height is capped at 4000 so that all rows of this test get laid out; childCount then
        // counts only rows that were actually laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun theDeviceMessagesOfTheUserAreListedByDay() {
        logIn(backend, "13800005678")
        // Both messages carry the current time, so they fall on today.
        val now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        backend.pushMessages["13800005678"] = mutableListOf(
            mapOf("title" to "设备告警", "content" to "AC输出故障", "createTime" to now),
            mapOf("title" to "固件升级", "content" to "有新版本", "createTime" to now))

        val host = PageHost("MineNewsFragment")
        // the pager's pages live in the activity (MineNewsFragmentAdapter is built on it)
        val devicePage = host.activity.supportFragmentManager.findFragmentByTag("f0") as MineDeviceNewsFragment
        // The check uses at least 2 because the adapter may hold rows besides the two messages;
        // only rows with a title are kept below.
        waitUntil { (devicePage.binding.rvNews.adapter?.itemCount ?: 0) >= 2 }

        val shown = rows(devicePage.binding.rvNews).filter { it.findViewById<TextView>(R.id.tvNewsTitle) != null }
        assertEquals(listOf("设备告警", "固件升级"), shown.map { it.findViewById<TextView>(R.id.tvNewsTitle).text.toString() })
        // The first message of the day shows the day label, and the second one, from the same day,
        // hides it.
        assertEquals("今天", shown[0].findViewById<TextView>(R.id.tvNewsDay).text.toString())
        assertEquals(View.GONE, shown[1].findViewById<TextView>(R.id.tvNewsDay).visibility)
    }

    @Test
    fun theTripCommentLinkOpensTheTripMessagesOnceALaterMainScreenOpensOnTheDevices() {
        logIn(backend, "13800005678")
        // Each launch lays out the decor view at 1080 by 2340 so that the pagers and fragments get
        // a real size.
        fun open(intent: Intent?) = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { main ->
            main.window.decorView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY))
            main.window.decorView.layout(0, 0, 1080, 2340)
        }
        // The walk is depth-first, since the messages page sits nested inside the main pager's
        // fragments.
        fun Fragment.all(): List<Fragment> = listOf(this) + childFragmentManager.fragments.flatMap { it.all() }
        val main = open(Intent(Intent.ACTION_VIEW, Uri.parse("raldeno://message/comment/trip")))
        val news = { main.supportFragmentManager.fragments.flatMap { it.all() }.filterIsInstance<MineNewsFragment>().firstOrNull() }
        waitUntil { news()?.binding?.viewPager?.currentItem == 1 }
        // The link moves the main pager to page 3 and the messages pager to page 1.
        assertEquals(3, main.findViewById<ViewPager2>(com.zallezo.theflash.R.id.mainViewpager).currentItem)
        assertEquals(1, news()!!.binding.viewPager.currentItem)

        val later = open(Intent())
        idle()
        // A later plain launch opens on page 0, so the link takes effect only once.
        assertEquals(0, later.findViewById<ViewPager2>(com.zallezo.theflash.R.id.mainViewpager).currentItem)
    }
}
