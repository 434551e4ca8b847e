/*
 * Handles an exception caught from a rent-deletion flow by showing a toast built from its message,
 * but only when isShowErrorToast is true.
 */
package com.zallezo.theflash.mine.data.vm

import com.zallezo.core.base.BaseViewModel
import com.zallezo.utils.ktx.Otherwise
import com.zallezo.utils.ktx.WithData

suspend fun BaseViewModel.deleteRentCatchBlock(
    throwable: Throwable,
    isShowErrorToast: Boolean
) {
    if (isShowErrorToast) {
        this@deleteRentCatchBlock.showErrorToast(Throwable(throwable.message))
        WithData(Unit)
    } else {
        Otherwise
    }
}
