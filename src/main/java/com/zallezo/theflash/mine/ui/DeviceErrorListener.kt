/*
 * Handles device error callbacks by only logging the code and message under the fragment's tag.
 */
package com.zallezo.theflash.mine.ui

import com.zallezo.utils.LogUtils

internal class DeviceErrorListener(
    private val fragment: SmartDeviceFragment
) : (String, String) -> Unit {
    override fun invoke(errorCode: String, errorMsg: String) {
        LogUtils.log(fragment.TAG, "errorCode==>$errorCode,errorMsg==>$errorMsg")
    }
}
