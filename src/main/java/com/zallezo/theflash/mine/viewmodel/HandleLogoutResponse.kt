/*
 * Handles one logout response for a view model: it marks the page completed. On success it sets
 * successLiveData and emits the response data into the given LiveData scope. On failure it calls
 * errorBlock and, depending on the flags, shows a toast and an error view with the error message.
 */
package com.zallezo.theflash.mine.viewmodel

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.utils.ktx.ifTrue

suspend fun handleLogoutResponse(
    model: BaseViewModel,
    scope: LiveDataScope<String?>,
    errorBlock: (Throwable) -> Unit,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean,
    response: ZallezoResponse<String>,
) {
    model.stateLiveData.value = ViewStateWithMsg(state = ViewState.STATE_COMPLETED)
    response.toString()
    if (response is ZallezoResponse.Success) {
        model.successLiveData.value = true
        // emit suspends, so this must be called from a coroutine such as a liveData builder.
        scope.emit(response.data)
    } else if (response is ZallezoResponse.Failure) {
        errorBlock.invoke(response.error)
        isShowErrorToast.ifTrue { model.showErrorToast(Throwable(response.error.message)) }
        isShowErrorView.ifTrue {
            model.stateLiveData.value = ViewStateWithMsg(
                response.error.message,
                ViewState.STATE_ERROR
            )
        }
    }
}
