/*
 * Shows a thrown exception as an error toast when enabled; the toast gets a new Throwable that
 * carries only the original message, not its type or stack.
 */
package com.zallezo.theflash.mine.data.vm

import com.zallezo.core.base.BaseViewModel
import com.zallezo.utils.ktx.Otherwise
import com.zallezo.utils.ktx.WithData

internal fun rentListOnError(
    e: Throwable,
    model: BaseViewModel,
    isShowErrorToast: Boolean,
) {
    when (isShowErrorToast) {
        true -> {
            model.showErrorToast(Throwable(e.message))
            WithData(Unit)
        }
        else -> Otherwise
    }
}
