/*
 * Shows the throwable's message as an error toast through the view model only when
 * isShowErrorToast is true.
 */
package com.zallezo.theflash.common.viewmodule

import com.zallezo.core.base.BaseViewModel
import com.zallezo.utils.ktx.Otherwise
import com.zallezo.utils.ktx.WithData

fun showLocationError(
    e: Throwable,
    isShowErrorToast: Boolean,
    viewModel: BaseViewModel
) {
    if (isShowErrorToast) {
        viewModel.showErrorToast(Throwable(e.message))
        WithData(Unit)
    } else {
        Otherwise
    }
}
