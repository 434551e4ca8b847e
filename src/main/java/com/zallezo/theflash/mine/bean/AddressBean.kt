package com.zallezo.theflash.mine.bean

import com.baidu.mapapi.model.LatLng

/**
 * A place picked for a lease: its city, position and address text. [addressType] is the
 * leaseAddress code of the form that asked for it (null when the form builds it itself).
 */
data class AddressBean(
    val city: CityBean,
    val pt: LatLng?,
    val address: String?,
    val addressType: Int? = null,
)
