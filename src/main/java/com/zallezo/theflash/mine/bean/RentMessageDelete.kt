/*
 * Parcelable bean holding one nullable num that defaults to 0.
 */
package com.zallezo.theflash.mine.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class RentMessageDelete(
    var num: Int? = 0
) : Parcelable
