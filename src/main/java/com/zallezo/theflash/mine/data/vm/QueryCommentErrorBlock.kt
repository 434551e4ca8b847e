package com.zallezo.theflash.mine.data.vm

import com.zallezo.sdk.network.exception.BaseException

/**
 * 查询评论的错误
 */
private val QUERY_COMMENT_ERROR_BLOCK = {
    it : BaseException ->
}
