/*
 * Shows the message of an app-config request exception as an error toast, but only when asked to.
 */
package com.zallezo.theflash.common.viewmodule

import com.zallezo.core.base.BaseViewModel
import com.zallezo.utils.ktx.Otherwise
import com.zallezo.utils.ktx.WithData

/**
 * 请求异常
 */
internal suspend fun getAppConfigCatch(
    it: Throwable, isShowErrorToast: Boolean, model: BaseViewModel
) = if (isShowErrorToast) {
    // The new Throwable keeps only the message, not the original type.
    model.showErrorToast(Throwable(it.message))
    WithData(Unit)
} else {
    Otherwise
}
