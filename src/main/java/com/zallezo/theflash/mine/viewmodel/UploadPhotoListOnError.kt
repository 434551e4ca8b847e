/*
 * Shows an error toast on the view model, carrying only the throwable's message, and only when
 * isShowErrorToast is set.
 */
package com.zallezo.theflash.mine.viewmodel

import com.zallezo.core.base.BaseViewModel
import com.zallezo.utils.ktx.Otherwise
import com.zallezo.utils.ktx.WithData

internal fun uploadPhotoListOnError(
    isShowErrorToast: Boolean,
    model: BaseViewModel,
    e: Throwable,
) {
    if (isShowErrorToast) {
        model.showErrorToast(Throwable(e.message))
        WithData(Unit)
    } else {
        Otherwise
    }
}
