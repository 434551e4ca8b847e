// Stand-in for the Baidu map SDK's map view (not served): a plain view holding its BaiduMap.
package com.baidu.mapapi.map

import android.content.Context
import android.util.AttributeSet
import android.view.View

class TextureMapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    val map = BaiduMap()
    fun onResume() {}
    fun onPause() {}
    fun onDestroy() {}
    fun showZoomControls(show: Boolean) {}
    fun showScaleControl(show: Boolean) {}
    fun setMapCustomStylePath(path: String?) {}
    fun setMapCustomStyleEnable(enable: Boolean) {}
}
