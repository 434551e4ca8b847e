// Stand-in for the Baidu map SDK's camera state and its updates (not served).
package com.baidu.mapapi.map

import android.graphics.Point
import com.baidu.mapapi.model.LatLng

class MapStatus(@JvmField val target: LatLng?, @JvmField val zoom: Float) {
    /** The camera's centre in the map view's pixels. */
    @JvmField var targetScreen = Point()

    class Builder {
        private var target: LatLng? = null
        private var zoom = 12f
        fun target(target: LatLng?) = apply { this.target = target }
        fun zoom(zoom: Float) = apply { this.zoom = zoom }
        fun build() = MapStatus(target, zoom)
    }
}

/** A change of the camera: a new centre and/or zoom (null keeps the current one). */
class MapStatusUpdate internal constructor(val target: LatLng?, val zoom: Float?)

object MapStatusUpdateFactory {
    @JvmStatic fun zoomTo(zoom: Float) = MapStatusUpdate(null, zoom)
    @JvmStatic fun newLatLng(latLng: LatLng?) = MapStatusUpdate(latLng, null)
    @JvmStatic fun newMapStatus(status: MapStatus) = MapStatusUpdate(status.target, status.zoom)
}
