package com.zallezo.theflash.mine.ui

import com.zallezo.utils.blankj.NetworkUtils

internal fun SmartDeviceFragment.loadDevicesIfNetworkAvailable() {
    // When this check fails the list is not loaded, and nothing here retries.
    if (NetworkUtils.K()) {
        initTuyaHomeAndGetDeviceList()
    }
}
