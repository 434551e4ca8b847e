/*
 * Checks the firmware upgrade page against the TuyaHomeSdk.Station test device, which setUp resets
 * to a paired, online station. The page is reached through navigation with the device id in its
 * arguments. Its OtaVm is fetched through ViewModelProvider on the page itself, so the test reads
 * the same instance the page updates. The status field holds enum ordinals, so the waits compare
 * against OtaUpdateStatus ordinals.
 */
package com.zallezo.theflash.mine.ui

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.zallezo.core.base.BaseApp
import com.zallezo.theflash.common.R
import com.zallezo.theflash.common.init.RouterInitHelper
import com.zallezo.theflash.common.tap
import com.zallezo.theflash.mine.PageHost
import com.zallezo.theflash.mine.util.OtaUpdateStatus
import com.zallezo.theflash.mine.viewmodel.OtaVm
import com.zallezo.theflash.mine.waitAdvancing
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class OtaFragmentTest {
    private val station = TuyaHomeSdk.Station

    @Before
    fun setUp() {
        RouterInitHelper.initRouter(RuntimeEnvironment.getApplication())
        station.reset(pairedHome = 1)
        station.bean.isOnline = true
    }

    @Test
    fun theWaitingFirmwareIsInstalledAfterTheWarning() {
        val host = PageHost("OtaFragment")
        // the device settings page (PowerSettingFragment) opens it with the device id
        host.navigate("OtaFragment", bundleOf("DEVICE_ID" to station.DEV_ID))
        val page = host.top<OtaFragment>()
        val vm = ViewModelProvider(page)[OtaVm::class.java]
        // The offered version must be 1.1.0 before the update button is tapped.
        waitAdvancing { vm.upgradeStatus.get() == OtaUpdateStatus.NEED_UPDATE.ordinal }
        assertEquals("1.1.0", vm.upgradeInfo.get()!!.version)

        tap(page.binding.tvUpdate)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm))
        // After the warning dialog is confirmed, the upgrade must reach UPDATE_CONPLETE with
        // progress 100. The view model, the station's firmware and the version label must then all
        // report 1.1.0.
        waitAdvancing { vm.upgradeStatus.get() == OtaUpdateStatus.UPDATE_CONPLETE.ordinal }
        assertEquals("1.1.0", vm.upgradeInfo.get()!!.currentVersion)
        assertEquals(100, vm.upgradeProgress.get())
        assertEquals("1.1.0", station.firmware)
        assertEquals("当前版本：1.1.0", page.binding.versionText.text.toString())
    }
}
