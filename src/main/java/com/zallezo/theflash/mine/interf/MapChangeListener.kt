/*
 * Adapts the map's status-change listener to two optional lambdas, one fired during a change and
 * one when it finishes. A null status is dropped rather than forwarded, and both start callbacks
 * do nothing.
 */
package com.zallezo.theflash.mine.interf

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatus

class MapChangeListener(private val onMapStatusChange: (status: MapStatus) -> Unit = {},
                        private val mapChangeFinish: (status: MapStatus) -> Unit = {}) :
    BaiduMap.OnMapStatusChangeListener {

    override fun onMapStatusChangeStart(status: MapStatus?) {}

    // The overload with a reason code is ignored too, so gesture starts and programmatic starts
    // are treated alike.
    override fun onMapStatusChangeStart(status: MapStatus?, reason: Int) {

    }

    override fun onMapStatusChange(status: MapStatus?) {
        status?.let { onMapStatusChange.invoke(it) }
    }

    override fun onMapStatusChangeFinish(status: MapStatus?) {
        status?.let { mapChangeFinish.invoke(it) }
    }
}
