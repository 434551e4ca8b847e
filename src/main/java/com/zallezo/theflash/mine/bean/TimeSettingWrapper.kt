/*
 * Parcelable time option pairing a description and time value with a mutable selection flag.
 */
package com.zallezo.theflash.mine.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TimeSettingWrapper(
    val desc: String,
    var time: Int,
    var selected: Boolean = false
) : Parcelable
