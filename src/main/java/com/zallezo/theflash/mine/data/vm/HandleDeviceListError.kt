/*
 * Shows the error's message as a toast through the view model when isShowErrorToast is set, and
 * otherwise does nothing.
 */
package com.zallezo.theflash.mine.data.vm

import com.zallezo.core.base.BaseViewModel
import com.zallezo.utils.ktx.Otherwise
import com.zallezo.utils.ktx.WithData

/**
 * 错误处理
 */
suspend fun handleDeviceListError(
    isShowErrorToast: Boolean,
    model: BaseViewModel,
    error: Throwable
) {
    if (isShowErrorToast) {
        model.showErrorToast(Throwable(error.message))
        WithData(Unit)
    } else {
        Otherwise
    }
}
