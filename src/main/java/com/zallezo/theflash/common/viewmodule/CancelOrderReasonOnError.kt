/*
 * Shows a cancel-reason failure as an error toast gated by isShowErrorToast, rewrapping only the
 * message in a new Throwable.
 */
package com.zallezo.theflash.common.viewmodule

import com.zallezo.core.base.BaseViewModel
import com.zallezo.utils.ktx.getOrElse
import com.zallezo.utils.ktx.ifTrue

fun cancelOrderReasonOnError(
    isShowErrorToast: Boolean,
    model: BaseViewModel,
    e: Throwable,
) {
    isShowErrorToast.ifTrue {
        model.showErrorToast(Throwable(e.message))
    }.getOrElse {

    }
}
