/*
 * Pair of mutable flags, isSelect and isOpen, that can be parcelled.
 */
package com.zallezo.theflash.mine.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DeviceDotBean(
    var isSelect: Boolean,
    var isOpen: Boolean
) :Parcelable
