/*
 * Parcelable option entry with a mutable selection flag and a read-only text label.
 */
package com.zallezo.sdk.ditto.navigation.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Parcelize
@Keep
data class OptionMode(
    var select: Boolean = false,
    val text: String? = ""
) : Parcelable
