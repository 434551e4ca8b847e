/*
 * Holds a default error callback that ignores any BaseException passed in.
 */
package com.zallezo.theflash.mine.data.vm

import com.zallezo.sdk.network.exception.BaseException

internal val queryCommentNextErrorBlock: (BaseException) -> Unit = {}
