/*
 * Handles one logistics response. It first posts a completed view state and then branches on the
 * response type. A success sets successLiveData to true and emits the data into the LiveData
 * scope. A failure calls the error callback, then optionally shows a toast and posts an error view
 * state, depending on the two display flags.
 */
package com.zallezo.theflash.mine.data.vm

import androidx.lifecycle.LiveDataScope

import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.mine.bean.LogisticsBean

class LogisticsFetchCollect(
    private val model: BaseViewModel,
    private val scope: LiveDataScope<LogisticsBean?>,
    private val errorBlock: (BaseException) -> Unit,
    private val isShowErrorToast: Boolean,
    private val isShowErrorView: Boolean
) {
    suspend operator fun invoke(it: ZallezoResponse<LogisticsBean>) {
        // This is posted for both outcomes and clears any loading state set at start. On a failure
        // with isShowErrorView, the error state posted below replaces it.
        model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
        it.toString()
        when (it) {
            is ZallezoResponse.Success -> {
                model.successLiveData.postValue(true)
                it.data
                scope.emit(it.data)
            }

            is ZallezoResponse.Failure -> {
                // Runs before the toast and the view state, and always runs whatever the display
                // flags are.
                errorBlock(it.error)
                if (isShowErrorToast) model.showErrorToast(Throwable(it.error.message))
                if (isShowErrorView) model.stateLiveData.postValue(
                    ViewStateWithMsg(it.error.message, ViewState.STATE_ERROR)
                )
            }
        }
    }
}
