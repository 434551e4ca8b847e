/*
 * Declares a file-private error callback that ignores every BaseException.
 */
package com.zallezo.theflash.mine.viewmodel

import com.zallezo.sdk.network.exception.BaseException

private val AddInviteErrorHandler: (BaseException) -> Unit = { }
