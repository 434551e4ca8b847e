/*
 * Holds one article's fields; only bizLikes and bizLike are var, so a like can be updated in
 * place.
 */
package com.zallezo.theflash.common.bean

import androidx.annotation.Keep

@Keep
data class ArticleBean(
    val bizId: String,
    val bizType: Int,
    val bizTitle: String,
    val bizAuthor: Long,
    val bizAuthorPic: String,
    val bizAuthorName: String,
    val bizShowHeight: Int,
    val bizShowWidth: Int,
    val bizShow: String?,
    var bizLikes: Int,
    var bizLike: Boolean,
    val shareUrl: String,
    val bizBanner: Int
) {
    companion object {

        /**
         * Takes a plain Int, so it needs no ArticleBean instance; 2 gives true and any other value
         * false.
         */
        fun isTypeTwo(type: Int) = type == 2
    }
}
