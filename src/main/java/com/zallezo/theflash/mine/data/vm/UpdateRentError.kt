/*
 * Shows an error toast with the throwable's message through model when isShowErrorToast is true,
 * and otherwise does nothing.
 */
package com.zallezo.theflash.mine.data.vm

import com.zallezo.core.base.BaseViewModel
import com.zallezo.utils.ktx.getOrElse
import com.zallezo.utils.ktx.ifTrue

internal suspend fun BaseViewModel.updateRentError(
    isShowErrorToast: Boolean,
    model: BaseViewModel,
    e: Throwable
) {
    isShowErrorToast.ifTrue {
        model.showErrorToast(Throwable(e.message))
    }.getOrElse {

    }
}
