/*
 * Holds an article's detail as Gson parses it, with an optional goods link read from the JSON key
 * electricLinkPO, and is Parcelable so it can be passed in Android Bundles.
 */
package com.zallezo.theflash.common.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.zallezo.theflash.common.interf.ILeaveMessage
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ArticleDetailBean(
    val bizTitle: String,
    val bizAuthor: Long,
    val bizAuthorPic: String,
    val bizAuthorName: String,
    val urls: List<ArticleDetailImages>,
    val bizLikes: Int,
    val bizLike: Boolean,
    val shareUrl: String,
    val bizContent: String,
    val createdTime: String,
    val videoUrl: String,
    val bizShow: String,
    val bizShowHeight: Int,
    val bizShowWidth: Int,
    @SerializedName("electricLinkPO")
    val goodsInfo: GoodsLinkInfo?
) : Parcelable, ILeaveMessage {

    /**
     * Fixed to ILeaveMessage.ARTICLE for every instance, so code that switches on itemType can
     * tell this item from other ILeaveMessage kinds.
     */
    override val itemType: Int
        get() = ILeaveMessage.ARTICLE
}
