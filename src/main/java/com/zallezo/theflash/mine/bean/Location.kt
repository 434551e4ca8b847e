/*
 * Nullable coordinates defaulting to 0.0, passed between components as a Parcelable.
 */
package com.zallezo.theflash.mine.bean

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Keep shields it from R8 shrinking.
 */
@Keep
@Parcelize
data class Location(
    var lat: Double? = 0.0, //纬度
    var lon: Double? = 0.0 //经度
) : Parcelable
