/*
 * Carries a centre element's text, colours, type and optional OptionMode entries as a parcelable
 * value.
 */
package com.zallezo.sdk.ditto.navigation.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

/**
 * Unlike BtnBean, textSize here is a Float, and option stays null until it is set.
 */
@Keep
@Parcelize
data class CenterMode(
    val click: String? = "",
    var textColor: String? = "#262626",
    var enable: Boolean = false,
    val highlightColor: String? = "",
    var textSize: Float = 16F,
    var text: String? = "",
    var type: String? = "",
    var option: List<OptionMode>? = null,
) : Parcelable
