/*
 * Pairs a fixed id with an editable description, passable as a Parcelable.
 */
package com.zallezo.theflash.common.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class CancelReason(
    val id: Int,
    var description: String
) : Parcelable
