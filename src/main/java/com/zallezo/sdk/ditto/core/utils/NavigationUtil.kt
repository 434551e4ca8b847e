/*
 * Opens turn-by-turn navigation in an installed map app by building that app's deep-link URI from
 * the destination coordinates (and a name for some apps), then starting an ACTION_VIEW intent from
 * the given Activity. The Unit-returning methods start the activity directly and catch
 * ActivityNotFoundException, showing a localized not-installed toast instead. The
 * Boolean-returning methods check resolveActivity first and return false without starting
 * anything, which leaves the fallback to the caller. The object holds no state.
 */
package com.zallezo.sdk.ditto.core.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import com.zallezo.sdk.ditto.webviewui.R
import com.zallezo.toast.AppToast

object NavigationUtil {

    fun navigateToAmap(activity: Activity, dlat: String, dlon: String, dname: String) {
        val intent = Intent("android.intent.action.VIEW")
        intent.addCategory("android.intent.category.DEFAULT")
        intent.data = Uri.parse("amapuri://route/plan/?" + "dlat=" + dlat + "&dlon=" + dlon + "&dname=" + dname + "&dev=0&m=0&t=0")
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            AppToast.show(
                activity.getString(R.string.ditto_amap_not_installed)
            )
        }
    }

    fun navigateToBaidu(activity: Activity, dlat: String, dlon: String, dname: String) {
        val intent = Intent("android.intent.action.VIEW")
        // The coord_type parameter declares the coordinates as gcj02, so callers should pass dlat
        // and dlon in that system.
        intent.setData(Uri.parse("baidumap://map/direction?" + "mode=driving&destination=name:" + dname + "|latlng:" + dlat + "," + dlon + "&src=andr.baidu.openAPIdemo&coord_type=gcj02"))
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            AppToast.show(
                activity.getString(R.string.ditto_bmap_not_installed)
            )
        }
    }

    fun navigateToGoogle(activity: Activity, dlat: String, dlon: String): Boolean {
        val uri = "google.navigation:q=$dlat,$dlon"
        val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        // Pinning the package means only that app can match; if it is absent, resolveActivity
        // gives null and false is returned.
        mapIntent.setPackage("com.google.android.apps.maps")
        if (mapIntent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(mapIntent)
            return true
        }
        return false
    }

    fun navigateToTencent(activity: Activity, dlat: String, dlon: String, dname: String) {
        val intent = Intent("android.intent.action.VIEW")
        // referer carries the map service key
        intent.setData(Uri.parse("qqmap://map/routeplan?type=drive" + "&policy=0" + "&to=" + dname + "&tocoord=" + dlat + "," + dlon + "&referer=YOUR_TENCENT_MAP_KEY"))
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            AppToast.show(
                activity.getString(R.string.ditto_tencentmap_not_installed)
            )
        }
    }

    fun navigateToWaze(activity: Activity, dlat: String, dlon: String): Boolean {
        val v = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("waze://?ll=$dlat,$dlon&navigate=yes")
        )
        // Checked up front because this method catches no ActivityNotFoundException; false tells
        // the caller no handler exists.
        if (v.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(v)
            return true
        }
        return false
    }


}
