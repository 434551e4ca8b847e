/*
 * Holds nullable string fields and a nullable list of LogisticsData entries for passing as a
 * Parcelable.
 */
package com.zallezo.theflash.mine.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code; Keep protects the class from shrinking.
 */
@Parcelize
@Keep
data class LogisticsBean(
    var nu: String?,
    var ischeck: String?,
    var com: String?,
    var status: String?,
    var state: String?,
    var condition: String?,
    var data: List<LogisticsData>?
) : Parcelable
