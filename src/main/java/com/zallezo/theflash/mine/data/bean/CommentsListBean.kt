/*
 * Holds one page of comments, with nullable paging counts that default to 0.
 */
package com.zallezo.theflash.mine.data.bean

import androidx.annotation.Keep

@Keep
data class CommentsListBean(
    var pageSize: Int? = 0,
    var currentIndex: Int? = 0,
    var totalPage: Int? = 0,
    var items: List<CommentsBean>,
)
