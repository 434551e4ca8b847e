/*
 * Holds app configuration values and is Parcelable, so it can be put in an Intent or Bundle.
 */
package com.zallezo.theflash.common.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AppConfigBean(
    val driverFlushFrequency: Int,
    val gpsUploadFrequency: Int,
    val receivedOvertimes: Int,
    val servicePhone: String
) : Parcelable
