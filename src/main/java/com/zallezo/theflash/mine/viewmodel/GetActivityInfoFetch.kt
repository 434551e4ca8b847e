/*
 * Collects a flow of activity responses into a LiveData builder, posting the start-of-load state
 * first and STATE_COMPLETED for every response. A Success sets successLiveData and emits the bean.
 * A Failure can show a toast, an error state or both, depending on the two flags. An exception
 * from upstream leads only to the optional toast, and no success or error callbacks are taken.
 */
package com.zallezo.theflash.mine.viewmodel

import androidx.lifecycle.LiveDataScope

import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.common.bean.ActivityBean
import com.zallezo.utils.ktx.Otherwise
import com.zallezo.utils.ktx.WithData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

internal suspend fun LiveDataScope<ActivityBean>.getActivityInfoFetch(
    flow: Flow<ZallezoResponse<ActivityBean>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    viewModel: BaseViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean
) {
    flow
        .onStart { blackListLoadingStart(isShowLoadingOnStart, isFirstTimeLoad, viewModel) }
        .catch { e ->
            if (isShowErrorToast) {
                viewModel.showErrorToast(Throwable(e.message))
                WithData(Unit)
            } else {
                Otherwise
            }
        }
        .collectLatest { response ->
            viewModel.stateLiveData.postValue(
                ViewStateWithMsg(
                    state = ViewState.STATE_COMPLETED
                )
            )
            response.toString()
            if (response is ZallezoResponse.Success) {
                viewModel.successLiveData.postValue(true)
                response.data
                // This sets the value of the LiveData that this builder backs and suspends until
                // it is set; a newer response arriving in the meantime cancels it.
                emit(response.data)
            } else if (response is ZallezoResponse.Failure) {
                response.error
                if (isShowErrorToast) {
                    viewModel.showErrorToast(Throwable(response.error.message))
                    WithData(Unit)
                } else {
                    Otherwise
                }
                // With isShowErrorView false, a failure leaves STATE_COMPLETED as the last posted
                // state, so the page shows no error view.
                if (isShowErrorView) {
                    viewModel.stateLiveData.postValue(
                        ViewStateWithMsg(response.error.message, ViewState.STATE_ERROR)
                    )
                    WithData(Unit)
                } else {
                    Otherwise
                }
            }
        }
}
