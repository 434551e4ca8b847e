/*
 * Carries one page of message records with its paging counts; records has no default, so it must
 * always be supplied.
 */
package com.zallezo.theflash.mine.data.bean

import androidx.annotation.Keep

@Keep
data class NewsListBean(
    var pageSize: Int? = 0,
    var currentPage: Int? = 0,
    var totalPages: Int? = 0,
    var totalRows: Int? = 0,
    var records: List<NewsBean>
)
