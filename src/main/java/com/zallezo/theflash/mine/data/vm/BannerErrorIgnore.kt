/*
 * A no-op BaseException callback, for callers that need no error reaction.
 */
package com.zallezo.theflash.mine.data.vm

import com.zallezo.sdk.network.exception.BaseException

internal object BannerErrorIgnore : (BaseException) -> Unit {
    override fun invoke(it: BaseException) {}
}
