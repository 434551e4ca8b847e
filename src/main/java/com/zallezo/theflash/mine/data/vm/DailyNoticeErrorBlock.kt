/*
 * An error callback for BaseException whose invoke ignores the error, for callers that need no
 * failure handling.
 */
package com.zallezo.theflash.mine.data.vm

import com.zallezo.sdk.network.exception.BaseException

/**
 * 默认空错误处理
 */
internal object DailyNoticeErrorBlock : (BaseException) -> Unit {
    override fun invoke(error: BaseException) {
    }
}
