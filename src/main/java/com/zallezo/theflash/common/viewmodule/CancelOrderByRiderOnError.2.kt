package com.zallezo.theflash.common.viewmodule

import com.zallezo.core.base.BaseViewModel
import com.zallezo.utils.ktx.otherwise
import com.zallezo.utils.ktx.yes

fun cancelOrderByRiderOnError(
    isShowErrorToast: Boolean,
    model: BaseViewModel,
    e: Throwable,
) {
    // Only the message is passed on, so the original exception type and stack are dropped.
    isShowErrorToast.yes {
        model.showErrorToast(Throwable(e.message))
    }.otherwise {

    }
}
