/*
 * Carries one article image URL with its height and width, and is Parcelable so it can ride inside
 * ArticleDetailBean.
 */
package com.zallezo.theflash.common.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ArticleDetailImages(
    val url: String,
    val imageHeight: Int,
    val imageWidth: Int,
) : Parcelable
