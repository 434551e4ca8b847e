/*
 * Handles an exception caught in an order-list flow by showing a toast only when isShowErrorToast
 * is true; it posts no view state.
 */
package com.zallezo.theflash.mine.viewmodel

import com.zallezo.core.base.BaseViewModel
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.mine.data.bean.OrderListBean

import kotlinx.coroutines.flow.FlowCollector

//Error
internal suspend fun FlowCollector<ZallezoResponse<OrderListBean>>.OrderDataError(
    e: Throwable,
    isShowErrorToast: Boolean,
    model: BaseViewModel
) {
    if (isShowErrorToast) {
        // Only the message is passed on, because the new Throwable drops the original exception
        // type.
        model.showErrorToast(Throwable(e.message))
    }
}
