/*
 * One entry of LogisticsBean's data list, with every field a nullable string.
 */
package com.zallezo.theflash.mine.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds parceling from the constructor properties; Keep blocks shrinker renaming.
 */
@Parcelize
@Keep
data class LogisticsData(
    var time: String?,
    var context: String?,
    var ftime: String?,
    var areaCode: String?,
    var areaName: String?,
    var status: String?,
    var areaCenter: String?,
    var areaPinYin: String?,
    var statusCode: String?
) : Parcelable
