/*
 * A Parcelable holder for an orientation given as a free-form nullable string, empty by default.
 */
package com.zallezo.sdk.ditto.bridge.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OrientationModel(
    var orientation: String? = ""
) : Parcelable
