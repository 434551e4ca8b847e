// Stand-in for the Baidu search SDK's reverse geocode result (not served).
package com.baidu.mapapi.search.geocode

import com.baidu.mapapi.model.LatLng

class ReverseGeoCodeResult(var location: LatLng? = null, var address: String? = null, var addressDetail: AddressComponent? = null,
                           var cityCode: Int = 0, var poiList: List<PoiInfo>? = null) {
    class AddressComponent(var province: String? = null, var city: String? = null, var district: String? = null, var street: String? = null)

    /** A place near the point. */
    class PoiInfo(@JvmField var name: String? = null, @JvmField var address: String? = null, @JvmField var city: String? = null,
                  @JvmField var location: LatLng? = null)
}
