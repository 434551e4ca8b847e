/*
 * Walks the device settings page, starting from the device control screen, using the
 * TuyaHomeSdk.Station test device reset to a paired home. DeviceControlActivity is built with the
 * station's id, and its NavHostFragment's primary fragment is the control page. After each tap the
 * test waits until navigation or the station's data points have caught up. One run covers
 * renaming, the buzzer switch, the screen-off wheel, the firmware page and unbinding, in that
 * order, because unbinding finishes the activity.
 */
package com.zallezo.theflash.mine.ui

import android.content.Intent
import android.view.View
import android.widget.NumberPicker
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.zallezo.core.base.BaseApp
import com.zallezo.core.navigation.NavHostFragment
import com.zallezo.theflash.common.init.RouterInitHelper
import com.zallezo.theflash.common.tap
import com.zallezo.theflash.common.ui.dialog.EditDevicesNameDialog
import com.zallezo.theflash.mine.waitAdvancing
import com.zallezo.theflash.power.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class PowerSettingFragmentTest {
    private val station = TuyaHomeSdk.Station

    @Before
    fun setUp() {
        RouterInitHelper.initRouter(RuntimeEnvironment.getApplication())
        station.reset(pairedHome = 1)
    }

    @Test
    fun theSettingsRenameTheStationSetItsBuzzerAndTimesOpenItsFirmwareAndUnbindIt() {
        val intent = Intent(RuntimeEnvironment.getApplication(), DeviceControlActivity::class.java).putExtra("device_id", station.DEV_ID)
        val activity = Robolectric.buildActivity(DeviceControlActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.power_nav_host_fragment) as NavHostFragment
        val control = host.childFragmentManager.primaryNavigationFragment as DeviceControlFragment
        // The settings entry is the toolbar's right text; a null from getRightText fails here,
        // before any tap.
        val settingsButton = control.binding.toolbarTitleView.getRightText()!!
        assertTrue(settingsButton.isShown)
        tap(settingsButton)
        // Navigation commits asynchronously, so the page is fetched only once it has become the
        // primary fragment.
        waitAdvancing { host.childFragmentManager.primaryNavigationFragment is PowerSettingFragment }
        val page = host.childFragmentManager.primaryNavigationFragment as PowerSettingFragment
        assertEquals("Power Station", page.binding.deviceNameText.text.toString())

        tap(page.binding.devicesNameText)
        waitAdvancing { page.childFragmentManager.findFragmentByTag("EditDevicesNameDialog") != null }
        val rename = page.childFragmentManager.findFragmentByTag("EditDevicesNameDialog") as EditDevicesNameDialog
        rename.binding.phoneEdit.setText("露营电源")
        tap(rename.binding.tvConfirm)
        waitAdvancing { page.binding.deviceNameText.text.toString() == "露营电源" }
        assertEquals("露营电源", station.bean.name)

        page.binding.buzzerSwitch.performClick()
        // The buzzer switch is expected to write false to data point 160 on the station.
        waitAdvancing { station.bean.dps["160"] == false }
        assertEquals(false, station.bean.dps["160"])

        assertEquals("30秒", page.binding.deviceModelText.text.toString()) // the screen-off time
        tap(page.binding.screenOffText)
        waitAdvancing { page.childFragmentManager.findFragmentByTag("TimeSelectDialog") != null }
        val times = page.childFragmentManager.findFragmentByTag("TimeSelectDialog") as TimeSelectDialog
        // Wheel index 1 must send 300 to data point 133 and change the label from its initial text
        // to the second option's.
        scrollTo(times.binding.wvWheel, 1)
        tap(times.binding.tvConfirm)
        waitAdvancing { station.bean.dps["133"] == 300 }
        waitAdvancing { page.binding.deviceModelText.text.toString() == "5分钟" }
        assertEquals("5分钟", page.binding.deviceModelText.text.toString())

        tap(page.binding.otaUpdateText)
        waitAdvancing { host.childFragmentManager.primaryNavigationFragment is OtaFragment }
        // The firmware page must receive the station id under DEVICE_ID. After navigating up, the
        // settings page is looked up again rather than reusing page.
        assertEquals(station.DEV_ID, host.childFragmentManager.primaryNavigationFragment!!.requireArguments().getString("DEVICE_ID"))
        host.navController.navigateUp()
        waitAdvancing { host.childFragmentManager.primaryNavigationFragment is PowerSettingFragment }

        val settings = host.childFragmentManager.primaryNavigationFragment as PowerSettingFragment
        tap(settings.binding.cancelBindText)
        // Unbinding must both clear the pairing and finish the activity, and the station's homeId
        // is then expected to be 0.
        waitAdvancing { !station.paired && activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertTrue(station.homeId == 0L)
    }

    /** The user turns the wheel to [index] (the picker reports the change as a scroll does). */
    private fun scrollTo(wheel: NumberPicker, index: Int) {
        // NumberPicker.setValue does not call the change listener. The private
        // mOnValueChangeListener field is therefore read by reflection and called with the old and
        // new values, as a user's scroll would.
        val old = wheel.value
        wheel.value = index
        val field = NumberPicker::class.java.getDeclaredField("mOnValueChangeListener").apply { isAccessible = true }
        (field.get(wheel) as NumberPicker.OnValueChangeListener).onValueChange(wheel, old, index)
    }
}
