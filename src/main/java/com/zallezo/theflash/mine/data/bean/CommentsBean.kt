package com.zallezo.theflash.mine.data.bean

import androidx.annotation.Keep

/**
 * 评论
 */
@Keep
data class CommentsBean (
    var id: Int,
    var type:Int? = 0,
    var body: Body,
    var createdTime: String,     //评论时间
    var createDay: String? = ""
)
