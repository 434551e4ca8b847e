/*
 * Shows a toast with the exception's message when isShowErrorToast is true; otherwise does
 * nothing.
 */
package com.zallezo.theflash.mine.viewmodel

import com.zallezo.core.base.BaseViewModel
import com.zallezo.utils.ktx.ifTrue

fun onLogoutError(isShowErrorToast: Boolean, model: BaseViewModel, e: Throwable) {
    isShowErrorToast.ifTrue { model.showErrorToast(Throwable(e.message)) }
}
