/*
 * Turns an exception from the reason-list flow into an error toast when the caller asks for
 * toasts.
 */
package com.zallezo.theflash.common.viewmodule

import com.zallezo.core.base.BaseViewModel
import com.zallezo.utils.ktx.getOrElse
import com.zallezo.utils.ktx.ifTrue

suspend fun reasonListErrorHandler(
    e: Throwable, isShowErrorToast: Boolean, model: BaseViewModel
) {
    isShowErrorToast.ifTrue {
        // Only the message is kept, so the toast loses the original exception type and stack
        // trace.
        model.showErrorToast(Throwable(e.message))
    }.getOrElse {
    }
}
