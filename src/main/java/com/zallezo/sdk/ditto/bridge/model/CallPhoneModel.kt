/*
 * A Parcelable holder for a phone number, which defaults to an empty string but may also be null.
 */
package com.zallezo.sdk.ditto.bridge.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CallPhoneModel(
        var phoneNo: String? = ""

) : Parcelable
