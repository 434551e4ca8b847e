/*
 * Parcelable holder for an optional, mutable list of BtnBean button entries.
 */
package com.zallezo.sdk.ditto.navigation.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class TailMode(
    var btn: MutableList<BtnBean>? = null
) : Parcelable
