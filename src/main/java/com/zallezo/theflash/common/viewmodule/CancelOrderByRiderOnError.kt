/*
 * Shows an error toast for a failed cancel-order request, but only when isShowErrorToast is true.
 * The class is called from a flow's catch block with the thrown error. The top-level function
 * applies the same rule for callers that have no flow collector.
 */
package com.zallezo.theflash.common.viewmodule

import com.zallezo.core.base.BaseViewModel
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.common.bean.SubmitOrderResultBean
import com.zallezo.utils.ktx.Otherwise
import com.zallezo.utils.ktx.WithData
import com.zallezo.utils.ktx.getOrElse
import com.zallezo.utils.ktx.ifTrue
import kotlinx.coroutines.flow.FlowCollector

class CancelOrderByRiderOnError(
    private val isShowErrorToast: Boolean,
    private val viewModel: BaseViewModel
) {
    suspend fun invoke(collector: FlowCollector<ZallezoResponse<SubmitOrderResultBean>>, it: Throwable) {
        if (isShowErrorToast) {
            // Only the message is copied into a new Throwable, so the toast gets the text but not
            // the original exception type or stack trace.
            viewModel.showErrorToast(Throwable(it.message))
            WithData(Unit)
        } else {
            Otherwise
        }
    }
}

fun cancelOrderByRiderOnError(
    isShowErrorToast: Boolean,
    model: BaseViewModel,
    e: Throwable,
) {
    isShowErrorToast.ifTrue {
        model.showErrorToast(Throwable(e.message))
    }.getOrElse {

    }
}
