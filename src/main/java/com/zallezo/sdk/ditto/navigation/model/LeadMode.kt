/*
 * Parcelable wrapper around a nullable, mutable BtnBean list, stored in NavigationConfig.leadMode.
 */
package com.zallezo.sdk.ditto.navigation.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Parcelize
@Keep
data class LeadMode(
    var btn: MutableList<BtnBean>? = null
) : Parcelable
