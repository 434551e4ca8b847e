package com.zallezo.theflash.mine.ui

import com.zallezo.utils.LogUtils

internal fun SmartDeviceFragment.refreshDeviceListOnResume() {
    LogUtils.R(TAG, "launchWhenResumed--->refreshDeviceList")
    refreshDeviceList()
}
