/*
 * Parcelable page of RentMessage items plus paging counters; items stays null unless set.
 */
package com.zallezo.theflash.mine.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RentMessageList(
    var totalNumber: Int? = 0,
    var totalPage: Int? = 0,
    var nextIndex: Int? = 0,
    var preIndex: Int? = 0,
    var items: MutableList<RentMessage>? = null
) : Parcelable
