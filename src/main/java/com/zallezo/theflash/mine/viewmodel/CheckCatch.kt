/*
 * Shows a caught error as a toast holding only its message, when enabled.
 */
package com.zallezo.theflash.mine.viewmodel

import com.zallezo.core.base.BaseViewModel

fun showCheckError(e: Throwable, model: BaseViewModel, isShowErrorToast: Boolean) {
    if (isShowErrorToast) {
        model.showErrorToast(Throwable(e.message))
    }
}
