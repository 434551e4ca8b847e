/*
 * Parcelable province and city names with their codes. Every field is nullable and defaults to an
 * empty string.
 */
package com.zallezo.sdk.ditto.webviewui.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CityAddress(
    val province: String? = "",
    val provinceCode: String? = "",
    val city: String? = "",
    val cityCode: String? = "",
) : Parcelable
