/*
 * Handles one location fix: it stops further updates, reverse-geocodes the coordinates into a
 * single address string, and uploads latitude, longitude and address through the fragment's
 * cancelReasonVM under uploadKey. The upload result is observed against the fragment's view
 * lifecycle, so observation stops when that view is destroyed.
 */
package com.zallezo.theflash.mine.ui

import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import com.zallezo.theflash.common.bean.UploadDeviceBean
import com.zallezo.utils.LogUtils
import java.io.IOException

class SmartDeviceFragmentUploadLocationListener(
    private val locationManager: LocationManager,
    private val geocoder: Geocoder,
    private val fragment: SmartDeviceFragment,
    private val uploadKey: String,
) : LocationListener {

    override fun onLocationChanged(location: Location) {
        LogUtils.logWithTag("uploadLocation", "Location:${location.longitude}")
        // Unregistering before the slow geocoder lookup stops later fixes, so each registration
        // leads to one upload.
        locationManager.removeUpdates(this)
        var addressStr = ""
        try {
            val addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)
            if (addresses != null && addresses.size > 0) {
                val address = addresses[0]
                val maxAddressLineIndex = address.maxAddressLineIndex
                if (maxAddressLineIndex >= 0) {
                    // Address lines are joined with no separator, so the lines "A" and "B" give
                    // "AB".
                    for (i in 0..maxAddressLineIndex) {
                        addressStr += address.getAddressLine(i)
                    }
                }
            }

        } catch (e: IOException) {
            // Lookup failed: the location is uploaded with an empty address.
        }
        val bean =
            UploadDeviceBean(location.latitude.toFloat(), location.longitude.toFloat(), addressStr)
        fragment.cancelReasonVM.uploadDeviceLocation(uploadKey, bean).observe(
            fragment.viewLifecycleOwner
        ) {
            onUploadResult(it)
        }
    }

    private fun onUploadResult(it: Any?) {
    }
}
