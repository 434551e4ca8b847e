/*
 * Routes one finished network response into a view model's LiveData. The page state is first
 * marked completed. A success also sets successLiveData and emits its data to the LiveData builder
 * scope. A failure posts an error toast and/or an error state, depending on the two flags.
 */
package com.zallezo.theflash.common.viewmodule

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.utils.ktx.Otherwise
import com.zallezo.utils.ktx.WithData

internal suspend inline fun LiveDataScope<Any>.collectLocationResponse(
    response: ZallezoResponse<Any>,
    viewModel: BaseViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean
) {
    // This is posted before the response is inspected, so a later STATE_ERROR post follows it.
    // With both flags false, a failure leaves the page completed.
    viewModel.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
    response.toString()
    when (response) {
        is ZallezoResponse.Success -> {
            viewModel.successLiveData.postValue(true)
            response.data
            // emit suspends until the LiveData built by this scope holds the value.
            emit(response.data)
        }

        is ZallezoResponse.Failure -> {
            response.error
            if (isShowErrorToast) {
                viewModel.showErrorToast(Throwable(response.error.message))
                WithData(Unit)
            } else {
                Otherwise
            }
            // The flags are independent, so with both true a failure shows a toast and the error
            // view.
            if (isShowErrorView) {
                viewModel.stateLiveData.postValue(ViewStateWithMsg(response.error.message, ViewState.STATE_ERROR))
                WithData(Unit)
            } else {
                Otherwise
            }
        }

        else -> {

        }
    }
}
