// Stand-in for the Baidu search SDK's reverse geocode result (not served).
package com.baidu.mapapi.search.geocode

import com.baidu.mapapi.model.LatLng

class ReverseGeoCodeResult(var location: LatLng? = null, var address: String? = null, var addressDetail: AddressComponent? = null,
                           var cityCode: Int = 0) {
    class AddressComponent(var province: String? = null, var city: String? = null, var district: String? = null, var street: String? = null)
}
