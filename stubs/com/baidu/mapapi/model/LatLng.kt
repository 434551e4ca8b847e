// Stand-in for the Baidu map SDK's coordinate (not served).
package com.baidu.mapapi.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double) : Parcelable
