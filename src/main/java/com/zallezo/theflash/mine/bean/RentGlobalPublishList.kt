/*
 * Carries a mutable list of RentGlobalPublish items with nullable counters; counters default to 0
 * and items to null.
 */
package com.zallezo.theflash.mine.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RentGlobalPublishList(
    var totalNumber: Int? = 0,
    var totalPage: Int? = 0,
    var nextIndex: Int? = 0,
    var preIndex: Int? = 0,
    var currentIndex: Int? = 0,
    var items: MutableList<RentGlobalPublish>? = null
) : Parcelable
