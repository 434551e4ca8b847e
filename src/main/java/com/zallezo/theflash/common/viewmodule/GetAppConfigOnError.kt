package com.zallezo.theflash.common.viewmodule

import com.zallezo.sdk.network.exception.BaseException

/**
 * 构建空的实现
 */
internal val getAppConfigOnError: (BaseException) -> Unit = {}
