/*
 * A Parcelable holder for an alert's title, message and two button labels, each nullable and empty
 * by default.
 */
package com.zallezo.sdk.ditto.bridge.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class GetAlertModel(
    var title: String? = "",
    var message: String? = "",
    var leftButton: String? = "",
    var rightButton: String? = ""

) : Parcelable
