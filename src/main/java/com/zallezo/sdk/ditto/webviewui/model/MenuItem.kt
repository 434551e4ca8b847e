/*
 * Parcelable menu entry pairing a name with a click string. Both are nullable and default to
 * empty.
 */
package com.zallezo.sdk.ditto.webviewui.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MenuItem(
    val itemName: String? = "",
    val click: String? = ""
) : Parcelable
