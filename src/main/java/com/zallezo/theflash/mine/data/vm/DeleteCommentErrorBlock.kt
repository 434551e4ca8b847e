/*
 * Supplies an error callback that accepts a BaseException and does nothing with it.
 */
package com.zallezo.theflash.mine.data.vm

import com.zallezo.sdk.network.exception.BaseException

internal val DeleteCommentErrorBlock: (BaseException) -> Unit = {

}
