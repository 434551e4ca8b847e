/*
 * Handles a permission request result by uploading the stored location string on full grant, or by
 * opening settings on permanent denial.
 */
package com.zallezo.theflash.mine.ui

import com.zallezo.sdk.zpermission.IPermissionCallback
import com.zallezo.sdk.zpermission.ZPermissions

internal class LocationPermissionCallback(
    private val fragment: SmartDeviceFragment,
    private val location: String
) : IPermissionCallback {
    override fun onDenied(permissions: List<String>, neverAskAgain: Boolean) {
        // A plain denial is ignored. Only neverAskAgain sends the user to settings, because the
        // system prompt will no longer appear.
        if (neverAskAgain) {
            ZPermissions.startSettingsForResult(fragment.requireActivity(), permissions)
        }
    }

    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        // Partial grants, such as coarse but not fine location, upload nothing.
        if (allGranted) {
            fragment.uploadLocation(location)
        }
    }
}
