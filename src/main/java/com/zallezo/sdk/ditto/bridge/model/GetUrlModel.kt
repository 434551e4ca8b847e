/*
 * A Parcelable holder for a nullable URL string that defaults to empty.
 */
package com.zallezo.sdk.ditto.bridge.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class GetUrlModel(
    var url: String? = ""
) : Parcelable
