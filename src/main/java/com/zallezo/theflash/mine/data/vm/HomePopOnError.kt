/*
 * Shows an error toast for a home popup flow exception when isShowErrorToast is set.
 */
package com.zallezo.theflash.mine.data.vm

import com.zallezo.core.base.BaseViewModel

/**
 * 请求网络处理失败
 */
fun homePopOnError(
    e: Throwable,
    isShowErrorToast: Boolean,
    viewModel: BaseViewModel
) {
    // 显示错误的[Toast]
    if (isShowErrorToast) {
        viewModel.showErrorToast(Throwable(e.message))
    }
}
