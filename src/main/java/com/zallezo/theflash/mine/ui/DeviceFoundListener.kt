/*
 * Reacts to a scanned BLE device by logging it and showing the device-found dialog after a short
 * pause.
 */
package com.zallezo.theflash.mine.ui

import androidx.lifecycle.lifecycleScope
import com.zallezo.theflash.mine.data.bean.ScanBleBean
import com.zallezo.utils.LogUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class DeviceFoundListener(
    private val fragment: SmartDeviceFragment
) : (ScanBleBean) -> Unit {
    override fun invoke(bean: ScanBleBean) {
        LogUtils.log(fragment.TAG, "发现设备：$bean")
        // The job is stored on the fragment, replacing any earlier reference, so the fragment can
        // cancel it. lifecycleScope also cancels it when the fragment's lifecycle is destroyed.
        fragment.job = fragment.lifecycleScope.launch {
            // A 500 ms wait before the dialog appears.
            delay(500)
            fragment.showDeviceFindDialog(bean)
        }
    }
}
