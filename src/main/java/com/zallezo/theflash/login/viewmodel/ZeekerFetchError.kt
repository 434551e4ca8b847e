/*
 * Reports a flow error as an error toast when isShowErrorToast is set, keeping only its message.
 */
package com.zallezo.theflash.login.viewmodel

import com.zallezo.core.base.BaseViewModel
import com.zallezo.utils.ktx.ifTrue

internal fun handleZeekerFetchError(
    vm: BaseViewModel,
    isShowErrorToast: Boolean,
    e: Throwable
) {
    isShowErrorToast.ifTrue {
        vm.showErrorToast(Throwable(e.message))
    }
}
