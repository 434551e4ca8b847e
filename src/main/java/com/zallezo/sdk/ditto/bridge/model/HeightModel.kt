/*
 * A Parcelable holder for a non-null integer height that defaults to zero.
 */
package com.zallezo.sdk.ditto.bridge.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class HeightModel(
    var height: Int =0

) : Parcelable
