/*
 * Holds one page of article results: its index, its page size and a mutable item list.
 */
package com.zallezo.theflash.common.bean

import androidx.annotation.Keep

@Keep
data class ArticleListBean(
    val currentIndex: Int,
    val pageSize: Int,
    val items: MutableList<ArticleBean>
)
