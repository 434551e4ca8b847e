/*
 * A no-op error callback: invoking it with any BaseException does nothing.
 */
package com.zallezo.theflash.mine.viewmodel

import com.zallezo.sdk.network.exception.BaseException

internal object GiftsErrorBlock : (BaseException) -> Unit {

    override fun invoke(e: BaseException) {

    }

}
