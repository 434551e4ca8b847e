/*
 * Describes a bar style change as a parcelable value: colours, translucency, and nested divider
 * and progress settings.
 */
package com.zallezo.sdk.ditto.navigation.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

/**
 * The Boolean flags are nullable, so readers must treat null separately from false.
 */
@Keep
@Parcelize
data class ChangeBarStyleBean(
    val bgColor: String? = "",
    val primaryColor: String? = "",
    var translucentMode: Boolean? = false,
    val enable: Boolean? = false,
    val bottomDividerMode: ConfigMode? = null,
    val progressMode: ConfigMode? = null
) : Parcelable
