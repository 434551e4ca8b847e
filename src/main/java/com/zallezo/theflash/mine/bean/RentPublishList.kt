/*
 * Carries one page of RentPublish items with its paging counters, and can be passed between
 * Android components as a Parcelable.
 */
package com.zallezo.theflash.mine.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * The counters are nullable but default to 0, while items defaults to null rather than an empty
 * list.
 */
@Keep
@Parcelize
data class RentPublishList(
    var totalNumber: Int? = 0,
    var totalPage: Int? = 0,
    var nextIndex: Int? = 0,
    var preIndex: Int? = 0,
    var items: List<RentPublish>? = null
) : Parcelable
