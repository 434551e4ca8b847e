/*
 * Drives the device control screen under Robolectric against the SDK's Station object. setUp
 * routes the app and resets the station before every test, so switches flipped by an earlier test
 * don't carry over. open() launches the activity for the station's device id and pulls the control
 * fragment out of its nav host. The test taps the output controls and waits until both the
 * station's dps entries and the page's labels follow.
 */
package com.zallezo.theflash.mine.ui

import android.content.Intent
import android.view.View
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.zallezo.core.base.BaseApp
import com.zallezo.core.navigation.NavHostFragment
import com.zallezo.theflash.common.init.RouterInitHelper
import com.zallezo.theflash.common.tap
import com.zallezo.theflash.mine.waitAdvancing
import com.zallezo.theflash.power.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class DeviceControlActivityTest {
    private val station = TuyaHomeSdk.Station

    @Before
    fun setUp() {
        RouterInitHelper.initRouter(RuntimeEnvironment.getApplication())
        station.reset(pairedHome = 1)
    }

    private fun open(): DeviceControlFragment {
        val intent = Intent(RuntimeEnvironment.getApplication(), DeviceControlActivity::class.java).putExtra("device_id", station.DEV_ID)
        val activity = Robolectric.buildActivity(DeviceControlActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.power_nav_host_fragment) as NavHostFragment
        // The nav host's primary navigation fragment is the page on screen; the cast fails the
        // test if that is not the control fragment.
        return host.childFragmentManager.primaryNavigationFragment as DeviceControlFragment
    }

    @Test
    fun theOutputsSwitchOnTheStationAndItsReadingsFollow() {
        val page = open()
        // The label starts empty, so the first reading must arrive before the off state can be
        // asserted.
        waitAdvancing { page.binding.textThree.text.isNotEmpty() }
        assertEquals("已关闭", page.binding.textThree.text.toString())

        tap(page.binding.clAcControl)
        // Both halves are awaited: the dps entry shows the tap reached the station, and the label
        // shows the page refreshed from it.
        waitAdvancing { station.bean.dps["125"] == true && page.binding.textThree.text.toString() == "已开启" }
        assertEquals("已开启", page.binding.textThree.text.toString())
        assertEquals("120W", page.binding.textNine.text.toString())

        tap(page.binding.clUsbControl)
        // With the USB output also on, the power reading rises from 120W to 135W.
        waitAdvancing { page.binding.textNine.text.toString() == "135W" }
        assertEquals(true, station.bean.dps["126"])
    }
}
