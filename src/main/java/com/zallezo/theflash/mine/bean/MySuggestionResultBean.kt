/*
 * Extends a Baidu map search suggestion entry with an optional city code that defaults to null, so
 * it can be passed between components.
 */
package com.zallezo.theflash.mine.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.baidu.mapapi.search.sug.SuggestionResult
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class MySuggestionResultBean(var cityCode: String? = null) : SuggestionResult.SuggestionInfo(),
    Parcelable
