package com.zallezo.theflash.mine.data.vm

import com.zallezo.core.base.BaseViewModel
import com.zallezo.utils.ktx.otherwise
import com.zallezo.utils.ktx.yes

/**
 * Toasts the error only when isShowErrorToast is set; nothing else happens.
 */
internal suspend fun BaseViewModel.updateRentError(
    isShowErrorToast: Boolean,
    model: BaseViewModel,
    e: Throwable
) {
    isShowErrorToast.yes {
        model.showErrorToast(Throwable(e.message))
    }.otherwise {

    }
}
