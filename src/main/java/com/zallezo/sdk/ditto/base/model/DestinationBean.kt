/*
 * Parcelable destination with longitude, latitude and name, all nullable strings that default to
 * empty.
 */
package com.zallezo.sdk.ditto.base.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DestinationBean(
    var longitude: String? = "",
    var latitude: String? = "",
    var name: String? = ""
) : Parcelable
