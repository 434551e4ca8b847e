/*
 * Requests coarse and fine location permissions together from this fragment and passes the result
 * to LocationPermissionCallback.
 */
package com.zallezo.theflash.mine.ui

import android.Manifest
import com.zallezo.sdk.zpermission.ZPermissions
import com.zallezo.utils.LogUtils

internal fun SmartDeviceFragment.requestLocationPermission(location: String) {
    LogUtils.log(TAG, "location observe")
    // The location string travels with the callback. It is uploaded only if both permissions are
    // granted.
    ZPermissions.fromFragment(this)
        .addPermissionArray(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        .request(LocationPermissionCallback(this, location))
}
