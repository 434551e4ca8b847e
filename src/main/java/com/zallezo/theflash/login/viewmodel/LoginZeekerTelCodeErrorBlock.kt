package com.zallezo.theflash.login.viewmodel

import com.zallezo.sdk.network.exception.BaseException

/**
 * 空的错误回调
 */
internal val LoginZeekerTelCodeErrorBlock : (BaseException) -> Unit = {}
