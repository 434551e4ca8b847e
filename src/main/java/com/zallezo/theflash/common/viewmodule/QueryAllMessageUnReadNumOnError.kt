/*
 * Shows a flow exception as an error toast only when isShowErrorToast is set.
 */
package com.zallezo.theflash.common.viewmodule

import com.zallezo.core.base.BaseViewModel
import com.zallezo.utils.ktx.Otherwise
import com.zallezo.utils.ktx.WithData

suspend fun queryAllMessageUnReadNumOnError(e: Throwable, isShowErrorToast: Boolean, model: BaseViewModel) =
    if (isShowErrorToast) {
        // Only the message carries over, not the original exception type.
        model.showErrorToast(Throwable(e.message))
        WithData(Unit)
    } else Otherwise
