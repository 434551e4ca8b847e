/*
 * Provides a BaseException callback whose body is empty, so calling it has no effect.
 */
package com.zallezo.theflash.mine.data.vm

import com.zallezo.sdk.network.exception.BaseException

val LogisticsErrorIgnore: (BaseException) -> Unit = {}
