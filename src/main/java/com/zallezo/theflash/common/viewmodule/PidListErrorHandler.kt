package com.zallezo.theflash.common.viewmodule

import com.zallezo.core.base.BaseViewModel
import com.zallezo.utils.ktx.otherwise
import com.zallezo.utils.ktx.yes

suspend fun pidListErrorHandler(
    e: Throwable, isShowErrorToast: Boolean, model: BaseViewModel
) {
    // With toasts off, the error is dropped with no other UI feedback.
    isShowErrorToast.yes {
        model.showErrorToast(Throwable(e.message))
    }.otherwise {
    }
}
