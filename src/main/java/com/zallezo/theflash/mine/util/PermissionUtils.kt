/*
 * Returns a new list of five permission names each time: two for location, plus Wi-Fi state,
 * network state and internet. Callers may change the list without affecting later calls.
 */
package com.zallezo.theflash.mine.util

object PermissionUtils {

    fun getRequiredPermissions(): MutableList<String> {
        val permissions = ArrayList<String>()
        permissions.add("android.permission.ACCESS_COARSE_LOCATION")
        permissions.add("android.permission.ACCESS_FINE_LOCATION")
        permissions.add("android.permission.ACCESS_WIFI_STATE")
        permissions.add("android.permission.ACCESS_NETWORK_STATE")
        permissions.add("android.permission.INTERNET")

        return permissions
    }
}
