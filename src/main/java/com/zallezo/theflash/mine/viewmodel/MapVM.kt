package com.zallezo.theflash.mine.viewmodel

import android.Manifest
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.model.LatLng
import com.zallezo.core.base.BaseViewModel
import com.zallezo.theflash.mine.data.repository.MapRepositoryImpl

/**
 * Supplies map helpers: a lazily built repository, a default camera builder, the location and
 * network permission list, and a method that zooms then pans to a point.
 */
class MapVM : BaseViewModel() {
    /**
     * Created on first access, then reused.
     */
    val repository by lazy { MapRepositoryImpl() }

    fun createDefaultMapStatusBuilder(): MapStatus.Builder {
        //杭州
        val lng = LatLng(30.269643, 120.169442)
        val mapStatusBuilder = MapStatus.Builder()
        mapStatusBuilder.target(lng).zoom(20f) // 缩放参数
        return mapStatusBuilder
    }

    val requiredPermissions: MutableList<String>
        get() {
            // Each read builds a new list.
            val list = mutableListOf<String>()
            list.add(Manifest.permission.ACCESS_COARSE_LOCATION)
            list.add(Manifest.permission.ACCESS_FINE_LOCATION)
            list.add(Manifest.permission.ACCESS_WIFI_STATE)
            list.add(Manifest.permission.ACCESS_NETWORK_STATE)
            list.add(Manifest.permission.INTERNET)
            return list
        }

    //地图相关
    fun focusMap(lng: LatLng?, map: BaiduMap) {
        val focusZoom = 17f
        lng?.let {
            // Zoom jumps to 17 at once, then the move to the point animates; a null point leaves
            // the map as is.
            map.setMapStatus(MapStatusUpdateFactory.zoomTo(focusZoom))
            map.animateMapStatus(MapStatusUpdateFactory.newLatLng(it))
        }
    }

}
