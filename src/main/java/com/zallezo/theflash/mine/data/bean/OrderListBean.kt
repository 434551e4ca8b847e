/*
 * One page of orders: paging counters that default to zero or empty, plus an items list with no
 * default that every caller must supply.
 */
package com.zallezo.theflash.mine.data.bean

import androidx.annotation.Keep

@Keep
data class OrderListBean(
    var currentIndex: String? = "", //当前页数
    var pageSize: Int? = 0, //每页条数
    var totalNumber: Int? = 0, //总条数
    var totalPage: Int? = 0, //总页数
    var nextIndex: Int? = 0,//下一页
    var preIndex: Int? = 0, //上一页
    var items: MutableList<OrderBean>
)
