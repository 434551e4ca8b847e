/*
 * Catch handler for the fetch flow: when isShowErrorToast is set, the throwable's message is shown
 * as an error toast.
 */
package com.zallezo.theflash.mine.data.vm

import com.zallezo.core.base.BaseViewModel
import com.zallezo.utils.ktx.Otherwise
import com.zallezo.utils.ktx.WithData

internal fun PowerVMCommentCountOnError(
    e: Throwable, isShowErrorToast: Boolean, model: BaseViewModel
) =
    if (isShowErrorToast) {
        model.showErrorToast(Throwable(e.message))
        WithData(Unit)
    } else Otherwise
