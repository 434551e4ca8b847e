/*
 * Covers adding a portable station: the scan page's Bluetooth and GPS checks, the rescan, the
 * activator and Wi-Fi pages, the pairing outcomes and the nearby-station offer on the device tab.
 * The station comes from the SDK's Station object; the tests reset it and read its paired flag,
 * bean and ids. The local backend supplies the home and the product list and records device
 * locations. Tests change radio and location state through Robolectric shadows and broadcasts.
 * They start the activities the app asked for from nextStartedActivity and drive time with
 * waitAdvancing, since the SDK's callbacks are delayed.
 */
package com.zallezo.theflash.mine.ui

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.location.Criteria
import android.location.Location
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.zallezo.backend.Backend
import com.zallezo.core.base.BaseApp
import com.zallezo.core.navigation.NavHostFragment
import com.zallezo.theflash.common.idle
import com.zallezo.theflash.common.init.RouterInitHelper
import com.zallezo.theflash.common.logIn
import com.zallezo.theflash.common.startBackend
import com.zallezo.theflash.common.stopAndForget
import com.zallezo.theflash.common.tap
import com.zallezo.theflash.mine.PageHost
import com.zallezo.theflash.mine.waitAdvancing
import com.zallezo.theflash.MainActivity
import com.zallezo.theflash.power.R
import com.zallezo.utils.SpUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWifiInfo

/** Adding a station: from the device tab's add button through the scan, the activator and Wi-Fi pages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class AddDeviceTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Station keeps its state between tests, so setUp resets it before each one.
     */
    private val station = TuyaHomeSdk.Station
    private lateinit var backend: Backend

    @Before
    fun setUp() {
        backend = startBackend()
        RouterInitHelper.initRouter(app)
        logIn(backend)
        station.reset()
        // setUp grants location permission and turns GPS on, so each test switches off only what
        // it checks: the Bluetooth and GPS warnings, never a permission prompt.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        gps(true)
    }

    @After
    fun tearDown() = backend.stopAndForget()

    private fun bluetooth(on: Boolean) {
        // Setting the shadow adapter changes only what the adapter reports. The broadcast is what
        // reaches receivers of the state change, such as the scan page moving from its Bluetooth
        // warning to its GPS one.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(on)
        app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
            .putExtra(BluetoothAdapter.EXTRA_STATE, if (on) BluetoothAdapter.STATE_ON else BluetoothAdapter.STATE_OFF))
    }

    /**
     * Only the GPS provider is switched; the scan's location warning follows it.
     */
    private fun gps(on: Boolean) = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        .setProviderEnabled(LocationManager.GPS_PROVIDER, on)

    /** The phone on a Wi-Fi network named Home at [frequency] MHz. */
    private fun wifi(frequency: Int) {
        // 5180 MHz is a 5 GHz channel and 2412 MHz a 2.4 GHz one. The Wi-Fi page refuses the first
        // and lets pairing go ahead on the second.
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setSSID("Home")
        shadowOf(info).setFrequency(frequency)
        val wifiManager = app.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        @Suppress("DEPRECATION") wifiManager.isWifiEnabled = true
        shadowOf(wifiManager).setConnectionInfo(info)
    }

    /** The device tab, its home made and the product list kept, with Bluetooth off so it looks for no station itself. */
    private fun deviceTab(): SmartDeviceFragment {
        // Bluetooth off keeps the tab from finding the station itself and showing the
        // nearby-station offer over the test.
        bluetooth(false)
        val tab = PageHost("SmartDeviceFragment").top<SmartDeviceFragment>()
        // Waits until the home id saved in SpUtil is positive, with a missing id counted as 0, and
        // the product list is stored; the scan and pairing steps use both.
        waitAdvancing { (SpUtil.getLong("home_id") ?: 0L) > 0 && SpUtil.getParcelable("KEY_PID_LIST", com.zallezo.theflash.common.bean.PidList::class.java) != null }
        return tab
    }

    /** Taps the tab's add button and starts the activity it asks for, as Android would. */
    private fun addDevice(tab: SmartDeviceFragment): ScanBleActivity {
        tab.binding.actionText.performClick()
        // nextStartedActivity only records the intent. The activity is then built from that
        // intent, so its extras reach the new screen.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ScanBleActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(ScanBleActivity::class.java, intent).setup().get()
        layout(activity)
        return activity
    }

    /**
     * The same phone-sized measure and layout as PageHost.layout, applied to an activity outside a
     * PageHost so the lists inside it make their rows.
     */
    private fun layout(activity: Activity) {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 2340)
        idle()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Fragment> ScanBleActivity.page(): T =
        (supportFragmentManager.findFragmentById(R.id.power_add_device) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as T

    private fun row(list: RecyclerView, position: Int): View {
        // AT_MOST 4000 lets the list grow to fit its rows, so getChildAt has a child for each
        // laid-out position. A position past the last child gives null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return list.getChildAt(position)
    }

    /**
     * Reads the title of the most recently shown dialog, which is the one the last tap opened.
     */
    private fun dialogTitle() = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_title).text.toString()

    @Test
    fun theScanChecksBluetoothThenGpsAndListsTheStationNearby() {
        // GPS is turned off before opening so both warnings show in order: Bluetooth first, then
        // location once Bluetooth is on.
        gps(false)
        val scan = addDevice(deviceTab())
        val page = scan.page<ScanBleFragment>()
        assertEquals("请打开蓝牙", page.binding.warnInfoText.text.toString())

        tap(page.binding.warnOperateText)
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, shadowOf(app).nextStartedActivity.action)
        bluetooth(true)
        waitAdvancing { page.binding.warnInfoText.text.toString() == "请打开定位服务" }
        assertEquals("请打开定位服务", page.binding.warnInfoText.text.toString())

        tap(page.binding.warnOperateText)
        // Location settings are opened for a result, and the scan goes on only when that result is
        // delivered. GPS is turned on before the result so the check then passes.
        val settings = shadowOf(scan).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.action)
        gps(true)
        shadowOf(scan).receiveResult(settings, Activity.RESULT_OK, null)
        waitAdvancing { page.binding.rlScanDevice.adapter!!.itemCount == 1 }
        assertEquals(View.GONE, page.binding.warnInfoText.visibility)
        assertEquals("便携储能电源", row(page.binding.rlScanDevice, 0).findViewById<TextView>(R.id.tv_name).text.toString())
    }

    @Test
    fun withNoStationNearbyTheScanEndsInARescanThatFindsItOnceItAdvertises() {
        // With pairedHome set the station does not advertise, so the scan finds nothing. Up to 90
        // seconds of looper time let the scan run out and offer a rescan.
        station.reset(pairedHome = 7) // in someone's home: it does not advertise
        val tab = deviceTab()
        bluetooth(true)
        val page = addDevice(tab).page<ScanBleFragment>()
        waitAdvancing(seconds = 90) { page.binding.warnOperateText.visibility == View.VISIBLE }
        assertEquals("重新扫描", page.binding.warnOperateText.text.toString())
        assertEquals(0, page.binding.rlScanDevice.adapter!!.itemCount)

        // Resetting with no home makes the station advertise again, so the rescan finds it.
        station.reset()
        tap(page.binding.warnOperateText)
        waitAdvancing { page.binding.rlScanDevice.adapter!!.itemCount == 1 }
        assertEquals(1, page.binding.rlScanDevice.adapter!!.itemCount)
    }

    @Test
    fun theFoundStationJoinsTheWifiOpensItsControlsAndIsListedWithItsLocationUploaded() {
        val tab = deviceTab()
        bluetooth(true)
        wifi(5180)
        val scan = addDevice(tab)
        val found = scan.page<ScanBleFragment>()
        waitAdvancing { found.binding.rlScanDevice.adapter!!.itemCount == 1 }
        row(found.binding.rlScanDevice, 0).performClick()
        idle()

        val ready = scan.page<ActivatorFragment>()
        ready.binding.cbSure.performClick()
        tap(ready.binding.tvActivatorDevice)
        idle()
        val wifi = scan.page<WifiManagerFragment>()
        // The first input is filled from the current connection's network name.
        assertEquals("Home", wifi.binding.inputOne.text.toString())

        // The first tap, with no password, opens a dialog asking for one. The second, with a
        // password but on 5 GHz, asks to change network and leaves the station unpaired.
        tap(wifi.binding.tvNext)
        assertEquals("请输入Wi-Fi密码", dialogTitle())
        ShadowDialog.getLatestDialog().dismiss()
        wifi.binding.inputTwo.setText("12345678")
        tap(wifi.binding.tvNext)
        assertEquals("更换网络", dialogTitle())
        ShadowDialog.getLatestDialog().dismiss()
        assertTrue(!station.paired)

        // Switching to a 2.4 GHz channel lets the third tap pair the station.
        wifi(2412)
        tap(wifi.binding.tvNext)
        // Pairing shows the ActivatorDialog; the scan activity then finishes and starts the
        // control screen with the paired device id.
        waitAdvancing { scan.supportFragmentManager.findFragmentByTag("ActivatorDialog") != null }
        waitAdvancing { scan.isFinishing }
        val controls = shadowOf(app).nextStartedActivity
        assertEquals(DeviceControlActivity::class.java.name, controls.component!!.className)
        assertEquals(station.DEV_ID, controls.getStringExtra("device_id"))
        assertEquals("便携储能电源", station.bean.name)

        // The device tab opened at the start of the test picks up the new device in its list.
        waitAdvancing { tab.deviceListAdapter.itemCount == 1 }
        assertEquals(station.DEV_ID, tab.deviceListAdapter.getItem(0).devicebean.devId)
        val locations = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // A fix from the best enabled provider triggers the upload. The backend stores it by
        // device id, and the latitude is checked to within 0.01 degrees.
        shadowOf(locations).simulateLocation(Location(locations.getBestProvider(Criteria(), true)).apply { latitude = 31.23; longitude = 121.47 })
        waitAdvancing { backend.devices.deviceLocations.containsKey(station.DEV_ID) }
        assertEquals(31.23, backend.devices.deviceLocations[station.DEV_ID]!!["lat"] as Double, 0.01)
    }

    @Test
    fun anotherProductChosenFromTheGridShowsTheMismatchAndRemovesTheStation() {
        val tab = deviceTab()
        bluetooth(true)
        wifi(2412)
        val scan = addDevice(tab)
        val grid = scan.page<ScanBleFragment>().binding.manualAddList
        // The manual-add grid holds two products. Picking the second pairs the station under a
        // product it does not match, which the mismatch dialog reports.
        assertEquals(2, grid.adapter!!.itemCount)
        row(grid, 1).performClick()
        idle()

        val ready = scan.page<ActivatorFragment>()
        ready.binding.cbSure.performClick()
        tap(ready.binding.tvActivatorDevice)
        idle()
        val wifi = scan.page<WifiManagerFragment>()
        wifi.binding.inputTwo.setText("12345678")
        tap(wifi.binding.tvNext)
        waitAdvancing { scan.supportFragmentManager.findFragmentByTag("ActivatorMismatchDialog") != null }
        // The station is paired before the mismatch shows. Ticking and going home removes it again
        // and finishes the scan activity.
        assertTrue(station.paired)

        val mismatch = scan.supportFragmentManager.findFragmentByTag("ActivatorMismatchDialog") as ActivatorMismatchDialog
        mismatch.binding.cbSure.performClick()
        tap(mismatch.binding.tvHome)
        waitAdvancing { !station.paired }
        assertTrue(scan.isFinishing)
    }

    @Test
    fun aStationNearbyIsOfferedOnTheDeviceTab() {
        bluetooth(true)
        val tab = PageHost("SmartDeviceFragment").top<SmartDeviceFragment>()
        // With Bluetooth on, the tab finds the station by itself and shows DeviceFindDialog with
        // the station's name.
        waitAdvancing { tab.childFragmentManager.findFragmentByTag("DeviceFindDialog") != null }
        val dialog = tab.childFragmentManager.findFragmentByTag("DeviceFindDialog") as DeviceFindDialog
        idle()
        assertEquals("便携储能电源", dialog.binding.tvDeviceName.text.toString())

        tap(dialog.binding.tvAddDevice)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ScanBleActivity::class.java.name, intent.component!!.className)
        // The offer passes autoSearch and the found station, as a string that contains its UUID,
        // to the scan activity.
        assertTrue(intent.getBooleanExtra("autoSearch", false))
        assertTrue(intent.getStringExtra("SCAN_BLE_BEAN")!!.contains(station.UUID))
    }

    @Test
    fun aStationNearbyIsOfferedOnceAgainWhenTheScreenIsRecreated() {
        bluetooth(true)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Walks from the nav host through its pages to SmartDeviceFragment and then to its
        // dialogs. The walk starts from the controller's current activity, so it still works after
        // recreation replaces every fragment.
        fun dialogs() = controller.get().supportFragmentManager.findFragmentById(R.id.theflash_fragment)!!.childFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<SmartDeviceFragment>().flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<DeviceFindDialog>()
        waitAdvancing { dialogs().isNotEmpty() }

        controller.recreate() // a rotation
        // After recreation exactly one dialog must be added and showing a name, not a restored
        // copy plus a new one.
        waitAdvancing { dialogs().singleOrNull()?.let { it.isAdded && it.binding.tvDeviceName.text.isNotEmpty() } == true }
        assertEquals("便携储能电源", dialogs().single().binding.tvDeviceName.text.toString())
    }
}
