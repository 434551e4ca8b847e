package com.zallezo.theflash.login.viewmodel

import com.zallezo.core.base.BaseViewModel
import com.zallezo.utils.ktx.withData

internal fun handleFetchError(
    vm: BaseViewModel,
    isShowErrorToast: Boolean,
    e: Throwable
) {
    isShowErrorToast.withData {
        // Only the message is rewrapped, dropping the original exception type and stack trace.
        vm.showErrorToast(Throwable(e.message))
    }
}
