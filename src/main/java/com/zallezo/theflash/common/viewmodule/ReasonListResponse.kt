/*
 * Handles one cancel-reason list response for a LiveData builder. Loading is marked completed
 * whatever the outcome. On Success the success flag is posted and the reasons are emitted. On
 * Failure the error message can be shown as a toast, the page can be put into an error state, or
 * both, depending on the two flags.
 */
package com.zallezo.theflash.common.viewmodule

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.common.bean.CancelReason
import com.zallezo.utils.ktx.getOrElse
import com.zallezo.utils.ktx.ifTrue

suspend fun reasonListResponse(
    response: ZallezoResponse<List<CancelReason>>,
    model: BaseViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean,
    scope: LiveDataScope<List<CancelReason>>
) {
    model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
    response.toString()
    when (response) {
        is ZallezoResponse.Success -> {
            model.successLiveData.postValue(true)
            response.data
            // emit on a LiveDataScope suspends until the list has been set as the LiveData value
            // on the main thread.
            scope.emit(response.data)
        }

        is ZallezoResponse.Failure -> {
            response.error
            isShowErrorToast.ifTrue {
                model.showErrorToast(Throwable(response.error.message))
            }.getOrElse {
            }
            isShowErrorView.ifTrue {
                // A null error message still yields STATE_ERROR, only without text.
                model.stateLiveData.postValue(
                    ViewStateWithMsg(response.error.message, ViewState.STATE_ERROR)
                )
            }.getOrElse {
            }
        }
    }
}
