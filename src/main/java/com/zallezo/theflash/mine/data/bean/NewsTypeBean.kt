/*
 * Pairs a title with a NewsType; @Parcelize generates the Parcelable code, so an instance can be
 * put in a Bundle.
 */
package com.zallezo.theflash.mine.data.bean

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class NewsTypeBean(
    var title: String,
    var type: NewsType,
) : Parcelable
