/*
 * Parcelable holder for a single tag name.
 */
package com.zallezo.theflash.mine.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Tag(
    val tagName: String
) : Parcelable
