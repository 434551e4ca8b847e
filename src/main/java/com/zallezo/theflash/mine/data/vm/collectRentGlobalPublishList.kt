/*
 * Turns one network response into view-model state updates and, on success, a LiveData emission.
 * It marks the page completed first. On success it sets successLiveData and emits the data through
 * the given LiveDataScope. On failure it runs the caller's error callback and, depending on the
 * two flags, shows a toast, an error state, both or neither.
 */
package com.zallezo.theflash.mine.data.vm

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.mine.bean.RentGlobalPublishList

internal suspend fun collectRentGlobalPublishList(
    model: BaseViewModel,
    scope: LiveDataScope<RentGlobalPublishList>,
    errorBlock: (BaseException) -> Unit,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean,
    response: ZallezoResponse<RentGlobalPublishList>
) {
    // This is posted before branching, so the loading state ends whether the response succeeded or
    // failed.
    model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
    response.toString()
    when (response) {
        is ZallezoResponse.Success -> {
            model.successLiveData.postValue(true)
            response.data.let { result ->
                scope.emit(result)
            }
        }
        is ZallezoResponse.Failure -> {
            // The callback runs before any toast or error view, whatever the flags are.
            errorBlock(response.error)
            if (isShowErrorToast) model.showErrorToast(Throwable(response.error.message))
            // This replaces the completed state posted above with an error state carrying the
            // failure message.
            if (isShowErrorView) model.stateLiveData.postValue(
                ViewStateWithMsg(
                    response.error.message,
                    ViewState.STATE_ERROR
                )
            )
        }
    }
}
