package com.zallezo.theflash.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.zallezo.core.base.BaseViewModel
import com.zallezo.theflash.mine.bean.AddressBean

/**
 * Shares map state as LiveData: reverse-geocode result, position, address and marker, map and
 * spinner visibilities, all empty until posted.
 */
class MapCommVM : BaseViewModel() {
    var geoResult = MutableLiveData<ReverseGeoCodeResult>()
    var markerVisibility = MutableLiveData<Int>()

    var mapVisibility = MutableLiveData<Int>()
    var spinnerVisibility = MutableLiveData<Int>()

    val latLng = MutableLiveData<LatLng>()
    val address = MutableLiveData<AddressBean>()
}
