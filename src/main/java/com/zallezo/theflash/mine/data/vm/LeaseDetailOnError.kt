/*
 * Shows an error toast for a lease detail exception when isShowErrorToast is true, leaving page
 * state unchanged.
 */
package com.zallezo.theflash.mine.data.vm

import com.zallezo.core.base.BaseViewModel

fun leaseDetailOnError(
    e: Throwable,
    isShowErrorToast: Boolean,
    viewModel: BaseViewModel
) {

    // 显示错误的[Toast]
    if (isShowErrorToast) {
        // 请求错误时，将异常信息包装为[Throwable]
        viewModel.showErrorToast(Throwable(e.message))
    }
}
