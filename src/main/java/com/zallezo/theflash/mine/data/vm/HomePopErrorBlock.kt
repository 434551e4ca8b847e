package com.zallezo.theflash.mine.data.vm

import com.zallezo.sdk.network.exception.BaseException

/**
 * 首页弹窗异常回调
 * */
val homePopErrorBlock: ((BaseException) -> Unit) = {

}
