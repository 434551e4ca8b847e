package com.zallezo.theflash.mine.data.vm

import com.zallezo.sdk.network.exception.BaseException

/**
 * 租车详情的错误
 */
private val LEASE_DETAIL_ERROR_BLOCK = {
    it : BaseException ->
}
