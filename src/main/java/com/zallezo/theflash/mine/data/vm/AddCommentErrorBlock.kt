/*
 * Defines a do-nothing BaseException handler for callers that must pass an errorBlock.
 */
package com.zallezo.theflash.mine.data.vm

import com.zallezo.sdk.network.exception.BaseException

val AddCommentErrorBlock: (BaseException) -> Unit = {

}
