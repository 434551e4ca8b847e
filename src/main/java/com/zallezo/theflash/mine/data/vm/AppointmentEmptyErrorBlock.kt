package com.zallezo.theflash.mine.data.vm

import com.zallezo.sdk.network.exception.BaseException

/**
 * 扩展回调类，错误回调
 */
private object AppointmentEmptyErrorBlock : (BaseException) -> Unit {
    // 默认不处理错误
    override fun invoke(it: BaseException) {}
}
