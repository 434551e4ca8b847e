/*
 * Shows a thrown flow exception's message as a toast, only when isShowErrorToast is true.
 */
package com.zallezo.theflash.login.viewmodel

import com.zallezo.core.base.BaseViewModel

internal suspend fun fetchDataOnError(
    model: BaseViewModel,
    isShowErrorToast: Boolean,
    e: Throwable,
) {
    if (isShowErrorToast) {
        model.showErrorToast(Throwable(e.message))
    }
}
