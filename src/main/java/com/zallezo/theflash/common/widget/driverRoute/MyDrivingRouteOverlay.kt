/*
 * Subclasses the driving route overlay so the route's terminal and charge markers use this app's
 * own drawable icons.
 */
package com.zallezo.theflash.common.widget.driverRoute

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.zallezo.theflash.common.R

/**
 * The map may be null; it is passed unchanged to the parent overlay.
 */
class MyDrivingRouteOverlay(map: BaiduMap?) : DrivingRouteOverlay(map) {
    override fun getTerminalMarker(): BitmapDescriptor? {
        return BitmapDescriptorFactory.fromResource(R.drawable.common_ic_terminal)
    }

    override fun getChargeMarker(): BitmapDescriptor? {
        return BitmapDescriptorFactory.fromResource(R.drawable.common_ic_charge)
    }

}
