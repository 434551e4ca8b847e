/*
 * Reports a flow error as an error toast when isShowErrorToast is set.
 */
package com.zallezo.theflash.login.viewmodel

import com.zallezo.core.base.BaseViewModel
import com.zallezo.utils.ktx.ifTrue

internal fun handleFetchError(
    vm: BaseViewModel,
    isShowErrorToast: Boolean,
    e: Throwable
) {
    isShowErrorToast.ifTrue {
        // Only the message is wrapped, not the original exception.
        vm.showErrorToast(Throwable(e.message))
    }
}
