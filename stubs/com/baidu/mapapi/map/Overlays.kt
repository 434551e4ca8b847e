// Stand-in for the Baidu map SDK's overlays (not served): markers, the location layer's data and
// configuration, gesture settings and the projection of points to the map view's pixels.
package com.baidu.mapapi.map

import android.graphics.Point
import android.os.Bundle
import com.baidu.mapapi.model.LatLng
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.tan

abstract class OverlayOptions {
    /** The overlay these options make on [map] (not an SDK member). */
    abstract fun toOverlay(map: BaiduMap): Overlay
}

open class Overlay internal constructor(private val map: BaiduMap) {
    var extraInfo: Bundle? = null
    open fun remove() = map.removeOverlay(this)
}

class Marker internal constructor(map: BaiduMap, val position: LatLng?, val icon: BitmapDescriptor?) : Overlay(map)

class MarkerOptions : OverlayOptions() {
    private var position: LatLng? = null
    private var icon: BitmapDescriptor? = null
    fun position(position: LatLng) = apply { this.position = position }
    fun icon(icon: BitmapDescriptor) = apply { this.icon = icon }
    fun perspective(perspective: Boolean) = this
    override fun toOverlay(map: BaiduMap): Overlay = Marker(map, position, icon)
}

class MyLocationData private constructor(
    @JvmField val latitude: Double, @JvmField val longitude: Double,
    @JvmField val accuracy: Float, @JvmField val direction: Float
) {
    class Builder {
        private var latitude = 0.0
        private var longitude = 0.0
        private var accuracy = 0f
        private var direction = 0f
        fun latitude(latitude: Double) = apply { this.latitude = latitude }
        fun longitude(longitude: Double) = apply { this.longitude = longitude }
        fun accuracy(accuracy: Float) = apply { this.accuracy = accuracy }
        fun direction(direction: Float) = apply { this.direction = direction }
        fun build() = MyLocationData(latitude, longitude, accuracy, direction)
    }
}

class MyLocationConfiguration(
    @JvmField val locationMode: LocationMode, @JvmField val enableDirection: Boolean,
    @JvmField val customMarker: BitmapDescriptor?, @JvmField val accuracyCircleFillColor: Int,
    @JvmField val accuracyCircleStrokeColor: Int
) {
    enum class LocationMode { NORMAL, FOLLOWING, COMPASS }
}

class UiSettings {
    private var rotate = true
    private var overlooking = true
    fun isRotateGesturesEnabled() = rotate
    fun isOverlookingGesturesEnabled() = overlooking
    fun setRotateGesturesEnabled(enabled: Boolean) { rotate = enabled }
    fun setOverlookingGesturesEnabled(enabled: Boolean) { overlooking = enabled }
}

/** Web Mercator at the camera's zoom (256 px tiles), centred on the camera's target. */
class Projection internal constructor(private val status: MapStatus) {
    private val scale = 256.0 * 2.0.pow(status.zoom.toDouble())
    private fun x(l: LatLng) = (l.longitude + 180) / 360 * scale
    private fun y(l: LatLng) = (1 - ln(tan(PI / 4 + Math.toRadians(l.latitude) / 2)) / PI) / 2 * scale

    fun toScreenLocation(latLng: LatLng?): Point {
        val centre = status.target ?: return Point(status.targetScreen)
        if (latLng == null) return Point(status.targetScreen)
        return Point(
            (status.targetScreen.x + x(latLng) - x(centre)).toInt(),
            (status.targetScreen.y + y(latLng) - y(centre)).toInt()
        )
    }

    fun fromScreenLocation(point: Point): LatLng? {
        val centre = status.target ?: return null
        val px = x(centre) + point.x - status.targetScreen.x
        val py = y(centre) + point.y - status.targetScreen.y
        return LatLng(Math.toDegrees(2 * atan(exp(PI * (1 - 2 * py / scale))) - PI / 2), px / scale * 360 - 180)
    }
}
