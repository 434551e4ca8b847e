/*
 * Wraps a mutable list of Baidu map search suggestions so a whole address history can be passed as
 * one Parcelable.
 */
package com.zallezo.theflash.mine.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.baidu.mapapi.search.sug.SuggestionResult.SuggestionInfo
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class HistoryAddressList(
    var list: MutableList<SuggestionInfo> = arrayListOf(),
) : Parcelable
