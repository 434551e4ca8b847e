/*
 * Holds a device name and colour, both non-null, passable as a Parcelable.
 */
package com.zallezo.theflash.common.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class DeviceBean(
    val deviceName: String,
    val deviceColour: String
) : Parcelable
