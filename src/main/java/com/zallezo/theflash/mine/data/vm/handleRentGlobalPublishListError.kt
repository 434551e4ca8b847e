/*
 * Shows the exception's message as an error toast through the view model, but only when requested.
 */
package com.zallezo.theflash.mine.data.vm

import com.zallezo.core.base.BaseViewModel

internal suspend fun handleRentGlobalPublishListError(
    isShowErrorToast: Boolean,
    model: BaseViewModel,
    e: Throwable
) {
    if (isShowErrorToast) model.showErrorToast(Throwable(e.message))
}
