/*
 * Parcelable location record that carries latitude and longitude both as strings and as doubles,
 * plus address fields. Every property is mutable and defaults to null, zero or an empty string.
 */
package com.zallezo.theflash.common.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
class LocationData(
    var lat: String? = null,
    var lng: String? = null,
    var doubleLat: Double = 0.0,
    var doubleLng: Double = 0.0,
    var address: String? = null,           // 具体地址
    var shortAddress: String? = null,
    var latLngType: String? = null,   // 坐标类型
    var radius: Float = 0f,
    var direction: Float = 0f,
    var province: String? = "",
    var city:String? = "",
    var citycode:String? = "",
    var street: String? = "",
    var district:String? = ""
) : Parcelable
