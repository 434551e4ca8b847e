package com.zallezo.theflash.mine.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zallezo.backend.Backend
import com.zallezo.core.base.BaseApp
import com.zallezo.theflash.common.init.RouterInitHelper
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
    fun tearDown() = backend.stopAndForget()

    private fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun theDeviceMessagesOfTheUserAreListedByDay() {
        logIn(backend, "13800005678")
        val now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        backend.pushMessages["13800005678"] = mutableListOf(
            mapOf("title" to "设备告警", "content" to "AC输出故障", "createTime" to now),
            mapOf("title" to "固件升级", "content" to "有新版本", "createTime" to now))

        val host = PageHost("MineNewsFragment")
        // the pager's pages live in the activity (MineNewsFragmentAdapter is built on it)
        val devicePage = host.activity.supportFragmentManager.findFragmentByTag("f0") as MineDeviceNewsFragment
        waitUntil { (devicePage.binding.rvNews.adapter?.itemCount ?: 0) >= 2 }

        val shown = rows(devicePage.binding.rvNews).filter { it.findViewById<TextView>(R.id.tvNewsTitle) != null }
        assertEquals(listOf("设备告警", "固件升级"), shown.map { it.findViewById<TextView>(R.id.tvNewsTitle).text.toString() })
        assertEquals("今天", shown[0].findViewById<TextView>(R.id.tvNewsDay).text.toString())
        assertEquals(View.GONE, shown[1].findViewById<TextView>(R.id.tvNewsDay).visibility)
    }
}
