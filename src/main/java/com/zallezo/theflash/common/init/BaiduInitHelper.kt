/*
 * Sets up the Baidu map SDK with BD09LL coordinates and keeps one LocationService that other code
 * reads through locationService. Any exception is logged and swallowed, so startup goes on without
 * maps.
 */
package com.zallezo.theflash.common.init

import android.app.Application
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.zallezo.theflash.common.location.LocationService
import com.zallezo.utils.LogUtils

/**
 * 百度地图初始化
 */
object BaiduInitHelper {

    val instance: BaiduInitHelper get() = this

    private var mLocationService: LocationService? = null
    val locationService: LocationService?
        get() = mLocationService

    fun initBaiduMap(app: Application) {
        try {
            // Built before the SDK calls, so it survives if they throw; if this constructor
            // throws, locationService stays null.
            mLocationService = LocationService(app.applicationContext)
            // 百度地图初始化
            SDKInitializer.initialize(app.applicationContext)
            SDKInitializer.setCoordType(CoordType.BD09LL)
        } catch (mapE: Exception) {
            LogUtils.log("地图初始化出错了-----")
        }
    }

}
