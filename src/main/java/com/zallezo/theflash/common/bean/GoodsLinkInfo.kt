/*
 * Parcelable, immutable description of a goods link: its title, price, type, URL, picture and an
 * optional app id.
 */
package com.zallezo.theflash.common.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class GoodsLinkInfo(
    val linkTitle: String?,
    val linkPrice: Long,
    val linkType: Int,
    val linkUrl: String,
    val linkPic: String,
    val linkAppId: String? //超链接的 appid
) : Parcelable
