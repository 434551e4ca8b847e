/*
 * Handles an exception thrown upstream of a logistics flow by optionally showing an error toast
 * through the view model.
 */
package com.zallezo.theflash.mine.data.vm

import com.zallezo.core.base.BaseViewModel
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.mine.bean.LogisticsBean

import kotlinx.coroutines.flow.FlowCollector

class LogisticsFetchCatch(
    private val isShowErrorToast: Boolean,
    private val model: BaseViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<ZallezoResponse<LogisticsBean>>, e: Throwable) {
        if (isShowErrorToast) {
            // Only the message is passed on, wrapped in a new Throwable. Nothing is emitted, so
            // the flow then completes normally.
            model.showErrorToast(Throwable(e.message))
        }
    }
}
