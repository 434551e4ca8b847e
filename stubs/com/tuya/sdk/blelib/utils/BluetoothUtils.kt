// Stand-in for the Tuya BLE library's Bluetooth check, not served: asks the system adapter.
package com.tuya.sdk.blelib.utils

import android.bluetooth.BluetoothAdapter

object BluetoothUtils {
    @JvmStatic
    fun isBluetoothEnabled(): Boolean = BluetoothAdapter.getDefaultAdapter()?.isEnabled == true
}
