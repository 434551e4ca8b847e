// Stand-in for the Baidu map SDK's map view (not served): a plain view holding its BaiduMap. It draws
// no tiles: a plain background, the markers' icons at their points and the location layer's dot;
// a tap on a marker's icon goes to the map's marker click listener; a drag pans the camera.
package com.baidu.mapapi.map

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.baidu.mapapi.model.LatLng

class TextureMapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    val map = BaiduMap(this)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var down: Point? = null

    fun onResume() {}
    fun onPause() {}
    fun onDestroy() {}
    fun showZoomControls(show: Boolean) {}
    fun showScaleControl(show: Boolean) {}
    fun setMapCustomStylePath(path: String?) {}
    fun setMapCustomStyleEnable(enable: Boolean) {}

    private fun bounds(marker: Marker): Rect? {
        val bitmap = marker.icon?.bitmap ?: return null
        val p = map.projection.toScreenLocation(marker.position)
        return Rect(p.x - bitmap.width / 2, p.y - bitmap.height, p.x + bitmap.width / 2, p.y)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(Color.rgb(0xE8, 0xEE, 0xE4))
        map.overlays.filterIsInstance<Marker>().forEach { marker ->
            val bitmap = marker.icon?.bitmap ?: return@forEach
            if (!bitmap.isRecycled) canvas.drawBitmap(bitmap, null, bounds(marker)!!, paint)
        }
        map.locationData?.let {
            val p = map.projection.toScreenLocation(LatLng(it.latitude, it.longitude))
            paint.color = Color.rgb(0x0A, 0xCC, 0xC3)
            canvas.drawCircle(p.x.toFloat(), p.y.toFloat(), 16f, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val at = Point(event.x.toInt(), event.y.toInt())
        when (event.action) {
            MotionEvent.ACTION_DOWN -> down = at
            MotionEvent.ACTION_UP -> {
                val from = down ?: at
                if (Math.abs(at.x - from.x) + Math.abs(at.y - from.y) > 16) {
                    val centre = map.mapStatus.targetScreen
                    map.projection.fromScreenLocation(Point(centre.x - at.x + from.x, centre.y - at.y + from.y))
                        ?.let { map.setMapStatus(MapStatusUpdateFactory.newLatLng(it)) }
                } else {
                    map.overlays.filterIsInstance<Marker>().lastOrNull { bounds(it)?.contains(at.x, at.y) == true }
                        ?.let { map.clickMarker(it) }
                }
            }
        }
        return true
    }
}
