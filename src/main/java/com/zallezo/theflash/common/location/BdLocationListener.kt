/*
 * Handles fixes from the Baidu location client. Null fixes and server-error fixes are dropped.
 * Every other fix is copied into a new LocationData. Unless the fix is a criteria exception, its
 * latitude and longitude are then saved through SpUtil, and both the LocationData and the raw
 * BDLocation are pushed to the two location streams of AppLiveData.
 */
package com.zallezo.theflash.common.location

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.zallezo.theflash.common.bean.LocationData
import com.zallezo.theflash.common.livedata.AppLiveData
import com.zallezo.utils.LogUtils
import com.zallezo.utils.SpUtil

/**
 * Has no effect until it is registered with a LocationClient, which then calls onReceiveLocation
 * for each fix.
 */
class BdLocationListener : BDAbstractLocationListener() {
    private lateinit var locationData: LocationData
    /**
     * Tag for the publish log further down; the entry log uses the separate tag "location".
     */
    private val logTag = "BdLocationListener"
    /**
     * The locationData field is replaced on every fix that passes the first check, including
     * criteria exceptions, but only accepted fixes reach observers.
     */
    override fun onReceiveLocation(bdLocation: BDLocation?) {
        LogUtils.log("location","BdLocationListener----onReceiveLocation")
        if (bdLocation == null||bdLocation.locType == BDLocation.TypeServerError) return
        locationData = LocationData().apply {
            city = bdLocation.city
            province = bdLocation.province
            district = bdLocation.district
            radius = bdLocation.radius
            direction = bdLocation.direction
            province = bdLocation.province
            city = bdLocation.city
            citycode = bdLocation.cityCode
            street = bdLocation.street
            district = bdLocation.district
            shortAddress = bdLocation.addrStr
            latLngType = bdLocation.coorType
            doubleLat = bdLocation.latitude
            doubleLng = bdLocation.longitude
            // %f keeps six digits after the point, so a latitude of 30.1234567 becomes
            // "30.123457"; doubleLat keeps the full value.
            lat = String.format("%f", bdLocation.latitude)
            lng = String.format("%f", bdLocation.longitude)
            // Falls back to addrStr when either the address object or its address text is null.
            address = bdLocation.address?.address ?: bdLocation.addrStr
        }
        // Criteria-exception fixes are neither stored nor published to observers.
        if (bdLocation.locType != BDLocation.TypeCriteriaException) {
            // Stored as doubles under the keys "lat" and "lng", overwritten by each accepted fix.
            SpUtil.put("lat", bdLocation.latitude)
            SpUtil.put("lng", bdLocation.longitude)
            LogUtils.log(logTag, "BdLocationListener $bdLocation")
            AppLiveData.instance.locationLiveData.value = locationData
            AppLiveData.instance.bdLocationLiveData.value = bdLocation
        }
    }



}
