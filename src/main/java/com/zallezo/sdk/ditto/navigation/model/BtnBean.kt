/*
 * Holds one button's display and click settings as a parcelable value that can be passed between
 * Android components.
 */
package com.zallezo.sdk.ditto.navigation.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

/**
 * The defaults describe a disabled but visible button with 16 text size.
 */
@Keep
@Parcelize
data class BtnBean(
    var enable: Boolean = false,
    var mode: String? = "",
    val textSize: Int = 16,
    val textColor: String? = "#262626",
    val text: String? = "",
    val imageUrl: String? = "",
    var click: String? = "",
    var show: Boolean = true
) : Parcelable
