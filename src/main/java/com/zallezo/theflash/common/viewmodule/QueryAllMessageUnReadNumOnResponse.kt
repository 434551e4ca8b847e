/*
 * Handles each unread-count response: it marks the request completed, then on success sets
 * successLiveData and emits the data, and on failure may show a toast and an error state.
 */
package com.zallezo.theflash.common.viewmodule

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.common.bean.UnReadBean
import com.zallezo.utils.ktx.Otherwise
import com.zallezo.utils.ktx.WithData

suspend fun queryAllMessageUnReadNumOnResponse(
    model: BaseViewModel,
    scope: LiveDataScope<UnReadBean>,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean,
    response: ZallezoResponse<UnReadBean>
) {
    // Set first on every response, so a failure with isShowErrorView replaces COMPLETED with
    // STATE_ERROR below.
    model.stateLiveData.value = ViewStateWithMsg(state = ViewState.STATE_COMPLETED)
    response.toString()
    when (response) {
        is ZallezoResponse.Success -> {
            with(model) {
                successLiveData.value = true
                val data = response.data
                data
            }
            val data = response.data
            // emit suspends until the value is set on the LiveData built from this scope.
            scope.emit(data)
        }
        is ZallezoResponse.Failure -> {
            with(response) {
                error
            }
            if (isShowErrorToast) {
                model.showErrorToast(Throwable(response.error.message))
                WithData(Unit)
            } else Otherwise
            // The toast and error-view checks are independent; both run when both flags are true.
            if (isShowErrorView) {
                model.stateLiveData.value = ViewStateWithMsg(response.error.message, ViewState.STATE_ERROR)
                WithData(Unit)
            } else Otherwise
        }
    }
}
