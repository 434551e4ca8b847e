/*
 * Loads the home and its device list only when a network connection exists.
 */
package com.zallezo.theflash.mine.ui

import com.blankj.utilcode.util.NetworkUtils

internal fun SmartDeviceFragment.loadDevicesIfNetworkAvailable() {
    if (NetworkUtils.isConnected()) {
        initTuyaHomeAndGetDeviceList()
    }
}
