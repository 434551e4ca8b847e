package com.zallezo.theflash.common.widget.driverRoute

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor

/**
 * A driving route drawn on a Baidu map. The markers are the map's defaults unless a subclass
 * gives its own.
 */
open class DrivingRouteOverlay(val map: BaiduMap?) {
    open fun getTerminalMarker(): BitmapDescriptor? = null

    open fun getChargeMarker(): BitmapDescriptor? = null
}
