/*
 * Logs the resume-triggered refresh, then delegates to the fragment's refreshDeviceList.
 */
package com.zallezo.theflash.mine.ui

import com.zallezo.utils.LogUtils

internal fun SmartDeviceFragment.refreshDeviceListOnResume() {
    LogUtils.log(TAG, "launchWhenResumed--->refreshDeviceList")
    refreshDeviceList()
}
