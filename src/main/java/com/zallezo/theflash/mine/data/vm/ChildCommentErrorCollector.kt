/*
 * Shows an error toast through the view model when a RentMessageList response flow throws, only if
 * isShowErrorToast is set; it never emits to the collector, so the flow ends after the toast.
 */
package com.zallezo.theflash.mine.data.vm

import com.zallezo.core.base.BaseViewModel
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.mine.bean.RentMessageList
import kotlinx.coroutines.flow.FlowCollector

/**
 * 扩展回调类，显示异常toast
 */
class ChildCommentErrorCollector(
    private val isShowErrorToast: Boolean,
    private val model: BaseViewModel,
) : suspend FlowCollector<ZallezoResponse<RentMessageList>>.(Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ZallezoResponse<RentMessageList>>, throwable: Throwable) {
        if (isShowErrorToast) {
            // A new Throwable carries just the message, so the original type and stack trace are
            // dropped.
            model.showErrorToast(Throwable(throwable.message))
        }
    }
}
