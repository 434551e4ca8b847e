package com.zallezo.theflash.mine.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zallezo.theflash.power.databinding.PowerEmptyNoDeviceBinding

/**
 * Devices tab. The device list with its Tuya and BLE work lives in this page's helpers
 * (LoadDevicesIfNetworkAvailable, DeviceFoundListener, ...), which come into the build with the
 * rest of mine/ui; until then the page shows the no-device state.
 */
class SmartDeviceFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        PowerEmptyNoDeviceBinding.inflate(inflater, container, false).root
}
