/*
 * Declares a list-item entity contract with integer type codes one to seven; ARTICLE is the same
 * value as typeOne.
 */
package com.zallezo.theflash.common.interf

import com.chad.library.adapter.base.entity.MultiItemEntity

interface ILeaveMessage : MultiItemEntity {

    companion object {
        /**
         * 消息类型
         */
        val typeOne = 1

        val typeTwo = 2

        val typeThree = 3

        val typeFour = 4

        val typeFive = 5

        val typeSix = 6

        val typeSeven = 7

        /** 文章详情 */
        val ARTICLE = typeOne

    }


}
