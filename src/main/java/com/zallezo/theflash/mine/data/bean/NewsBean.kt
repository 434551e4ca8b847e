/*
 * Holds one message record; all fields are nullable and default to zero or an empty string, so it
 * can be built without arguments.
 */
package com.zallezo.theflash.mine.data.bean

import androidx.annotation.Keep

@Keep
data class NewsBean(
    var customTypeId: Int? = 0,
    var type: Int? = 0,
    var receiveName: String? = "",
    var title: String? = "",
    var content: String? = "",
    // 标识是否已读
    var isRead: Int? = 0,
    // 日期
    var createTime: String? = "",
    var attachment: String? = "",
    var redirectUrl: String? = "",
    var createDay: String? = ""
)
