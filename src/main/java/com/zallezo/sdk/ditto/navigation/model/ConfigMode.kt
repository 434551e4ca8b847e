/*
 * Parcelable pair of a color string and an on/off flag, used by NavigationConfig for its divider
 * and progress settings.
 */
package com.zallezo.sdk.ditto.navigation.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Parcelize
@Keep
data class ConfigMode(
    var color: String? = "",
    var enable: Boolean = false
) : Parcelable
