/*
 * Checks the device list page against the TuyaHomeSdk.Station test device, whose reset sets up
 * either a home with the station paired or no home at all. The page keeps the chosen home id in
 * SpUtil under home_id and creates a home when there is none. It shows the home's devices, an
 * empty image, or an error page with a retry. Tests sometimes change the station between steps and
 * use waitAdvancing until the adapter, the views or the station have settled.
 */
package com.zallezo.theflash.mine.ui

import android.view.View
import android.widget.TextView
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.api.IResultCallback
import com.zallezo.core.base.BaseApp
import com.zallezo.theflash.common.init.RouterInitHelper
import com.zallezo.theflash.mine.PageHost
import com.zallezo.theflash.mine.waitAdvancing
import com.zallezo.theflash.power.R
import com.zallezo.utils.SpUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class SmartDeviceFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val station = TuyaHomeSdk.Station

    @Before
    fun setUp() = RouterInitHelper.initRouter(app)

    private fun rows(page: SmartDeviceFragment): List<View> {
        val list = page.binding.deviceList
        // The list is measured at a fixed 1080 width and up to 4000 height, then laid out, so its
        // rows exist as children that the tests can read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun theHomesStationIsListedItsButtonsSwitchItAndATapOpensItsControls() {
        station.reset(pairedHome = 1)
        val page = PageHost("SmartDeviceFragment").top<SmartDeviceFragment>()
        waitAdvancing { page.deviceListAdapter.itemCount == 1 }

        val row = rows(page).single()
        assertEquals("Power Station", row.findViewById<TextView>(R.id.tvDeviceName).text.toString())
        // The row's USB button is expected to set data point 126 to true, and data point 104 reads
        // 15 afterwards.
        row.findViewById<View>(R.id.clUsb).performClick()
        waitAdvancing { station.bean.dps["126"] == true }
        assertEquals(15, station.bean.dps["104"])

        row.performClick()
        // A row tap starts DeviceControlActivity with the station id as device_id; the shadow
        // application records the intent.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(DeviceControlActivity::class.java.name, intent.component!!.className)
        assertEquals(station.DEV_ID, intent.getStringExtra("device_id"))
    }

    @Test
    fun aNewAccountGetsAHomeOfItsOwnAndAnEmptyList() {
        station.reset()
        val page = PageHost("SmartDeviceFragment").top<SmartDeviceFragment>()
        // With no home, the page creates one and stores its id, and the station then holds only
        // that home.
        waitAdvancing { (SpUtil.getLong("home_id") ?: 0L) > 0 }

        assertEquals(listOf(SpUtil.getLong("home_id")), station.homes.keys.toList())
        waitAdvancing { page.binding.ivEmpty.visibility == View.VISIBLE }
        assertTrue(page.deviceListAdapter.data.isEmpty())
    }

    @Test
    fun aHomeThatCantBeReadShowsTheErrorPageWhoseRetryLoadsAgain() {
        station.reset()
        val page = PageHost("SmartDeviceFragment").top<SmartDeviceFragment>()
        waitAdvancing { (SpUtil.getLong("home_id") ?: 0L) > 0 }
        // Resetting again removes the home whose id is still stored, so the next refresh cannot
        // read it.
        station.reset() // the cloud no longer has the kept home
        page.refreshDeviceList()
        fun retry() = page.requireView().findViewById<View>(R.id.tvRetry)
        waitAdvancing { retry()?.isShown == true }

        retry().performClick()
        // Retry creates a new home and stores its id, then shows the empty image because that home
        // has no devices.
        waitAdvancing { station.homes.isNotEmpty() && !retry().isShown }
        assertEquals(listOf(SpUtil.getLong("home_id")), station.homes.keys.toList())
        assertEquals(View.VISIBLE, page.binding.ivEmpty.visibility)
    }

    @Test
    fun eachPullRefreshesTheListShowingTheEmptyImageAfterAnUnbindAndAStationPairedMeanwhile() {
        station.reset(pairedHome = 1)
        val page = PageHost("SmartDeviceFragment").top<SmartDeviceFragment>()
        val refresh = page.binding.refreshLayout
        waitAdvancing { page.deviceListAdapter.itemCount == 1 }
        // The station is unpaired through the SDK while the page stays open.
        TuyaHomeSdk.newDeviceInstance(station.DEV_ID).removeDevice(object : IResultCallback { // as the settings' unbind does
            override fun onSuccess() = Unit
            override fun onError(code: String?, error: String?) = Unit
        })
        waitAdvancing { !station.paired }

        refresh.autoRefresh()
        // Each pull must end back in RefreshState.None so that a later autoRefresh is accepted.
        waitAdvancing { refresh.state == RefreshState.None && page.binding.ivEmpty.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, page.binding.ivEmpty.visibility)
        assertEquals(RefreshState.None, refresh.state)

        // Pairing again between pulls must bring the row back on the next pull and hide the empty
        // image.
        station.reset(pairedHome = 1) // paired again in between
        refresh.autoRefresh()
        waitAdvancing { refresh.state == RefreshState.None && page.deviceListAdapter.itemCount == 1 }
        assertEquals(1, page.deviceListAdapter.itemCount)
        assertEquals(View.GONE, page.binding.ivEmpty.visibility)
    }
}
