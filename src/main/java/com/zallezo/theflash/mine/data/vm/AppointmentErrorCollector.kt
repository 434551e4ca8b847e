/*
 * Shows an error toast through the view model when a response flow throws, but only if
 * isShowErrorToast was set; nothing is emitted to the collector, so the flow simply ends.
 */
package com.zallezo.theflash.mine.data.vm

import com.zallezo.core.base.BaseViewModel
import com.zallezo.sdk.network.model.ZallezoResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 扩展回调类，显示异常toast
 */
class AppointmentErrorCollector(
    private val isShowErrorToast: Boolean,
    private val model: BaseViewModel,
) : suspend FlowCollector<ZallezoResponse<Any>>.(Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ZallezoResponse<Any>>, throwable: Throwable) {
        if (isShowErrorToast) {
            // Only the message is copied into a new Throwable, so the original exception type and
            // stack trace do not reach showErrorToast.
            model.showErrorToast(Throwable(throwable.message))
        }
    }
}
