/*
 * Marks list entities for a multi-type adapter and fixes seven item type ids, 1 to 7. Each id is a
 * getter that returns the same constant on every read, so an entity's item type can be matched
 * against these values to pick a layout.
 */
package com.zallezo.theflash.mine.interf

import com.chad.library.adapter.base.entity.MultiItemEntity

interface ILeaveMessage : MultiItemEntity {
    companion object {
        /** 留言板通知item类型 */
        val noticeType: Int
            get() = 1

        /** 留言板回复item类型 */
        val replyType: Int
            get() = 2

        /** 留言板点赞item类型 */
        val likeType: Int
            get() = 3

        /** 留言板引用item类型 */
        val quoteType: Int
            get() = 4

        /** 留言板碎图item类型 */
        val mediaType: Int
            get() = 5

        /** 留言板底部item类型 */
        val footerType: Int
            get() = 6

        /** 留言板头部item类型 */
        val headerType: Int
            get() = 7
    }
}
