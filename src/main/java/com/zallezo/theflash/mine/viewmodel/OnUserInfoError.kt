/*
 * When the flag is set, toasts a new Throwable carrying only the error's message.
 */
package com.zallezo.theflash.mine.viewmodel

import com.zallezo.core.base.BaseViewModel
import com.zallezo.utils.ktx.ifTrue

fun onUserInfoError(isShowErrorToast: Boolean, model: BaseViewModel, e: Throwable) {
    isShowErrorToast.ifTrue {
        model.showErrorToast(Throwable(e.message))
    }
}
