/*
 * Shows an error toast for a caught news-list exception only when isShowErrorToast is set, passing
 * on just its message in a new Throwable.
 */
package com.zallezo.theflash.mine.viewmodel

import com.zallezo.core.base.BaseViewModel
import com.zallezo.utils.ktx.Otherwise
import com.zallezo.utils.ktx.WithData

fun handleMineNewsError(
    model: BaseViewModel,
    isShowErrorToast: Boolean,
    e: Throwable,
) {
    when {
        isShowErrorToast -> WithData(model.showErrorToast(Throwable(e.message)))
        else -> Otherwise
    }
}
