// Stand-in for the Baidu search SDK's geocoder (not served). No geocoding server: a reverse geocode
// answers, on the main thread, the point asked with the address that the location stand-in's settings
// give (zallezo.location.address / .province / .city / .cityCode / .district / .street).
package com.baidu.mapapi.search.geocode

import android.os.Handler
import android.os.Looper
import com.baidu.mapapi.model.LatLng

class GeoCodeResult

interface OnGetGeoCoderResultListener {
    fun onGetGeoCodeResult(result: GeoCodeResult?)
    fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?)
}

class ReverseGeoCodeOption {
    var location: LatLng? = null
        private set
    fun location(location: LatLng?) = apply { this.location = location }
}

class GeoCoder private constructor() {
    private val handler = Handler(Looper.getMainLooper())
    private var listener: OnGetGeoCoderResultListener? = null

    fun setOnGetGeoCodeResultListener(listener: OnGetGeoCoderResultListener?) {
        this.listener = listener
    }

    fun reverseGeoCode(option: ReverseGeoCodeOption): Boolean {
        val point = option.location ?: return false
        fun setting(name: String, default: String) = System.getProperty("zallezo.location.$name", default)
        val city = setting("city", "北京市")
        val address = setting("address", "北京市东城区东长安街")
        val result = ReverseGeoCodeResult(
            point, address,
            ReverseGeoCodeResult.AddressComponent(setting("province", "北京市"), city, setting("district", "东城区"), setting("street", "东长安街")),
            setting("cityCode", "131").toIntOrNull() ?: 0,
            listOf(ReverseGeoCodeResult.PoiInfo(address, address, city, point))
        )
        handler.post { listener?.onGetReverseGeoCodeResult(result) }
        return true
    }

    fun destroy() {
        listener = null
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        @JvmStatic
        fun newInstance() = GeoCoder()
    }
}
