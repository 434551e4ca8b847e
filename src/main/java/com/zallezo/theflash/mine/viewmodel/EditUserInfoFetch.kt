/*
 * Collects a flow of user-info responses and turns each one into view-model state for a LiveData
 * builder. The start-of-load state is posted before collection, and every response first marks the
 * page completed. A Success sets successLiveData, emits the bean and runs successBlock, while a
 * Failure can show a toast and an error state before running errorBlock. An exception thrown
 * upstream leads only to the optional toast.
 */
package com.zallezo.theflash.mine.viewmodel

import androidx.lifecycle.LiveDataScope

import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.common.bean.MineUserBean
import com.zallezo.utils.ktx.Otherwise
import com.zallezo.utils.ktx.WithData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

internal suspend fun LiveDataScope<MineUserBean>.editUserInfoFetch(
    flow: Flow<ZallezoResponse<MineUserBean>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    viewModel: BaseViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean,
    successBlock: () -> Unit,
    errorBlock: () -> Unit = {}
) {
    // catch covers only the request flow and onStart above it, so an exception there posts no
    // completed or error state and runs no callback.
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
                // collectLatest cancels a block still suspended here when a newer response
                // arrives, so successBlock runs only for responses whose emit completes.
                emit(response.data)
                successBlock()
            } else if (response is ZallezoResponse.Failure) {
                response.error
                if (isShowErrorToast) {
                    viewModel.showErrorToast(Throwable(response.error.message))
                    WithData(Unit)
                } else {
                    Otherwise
                }
                if (isShowErrorView) {
                    // This is posted right after STATE_COMPLETED, and postValue delivers only the
                    // latest pending value, so observers may see just STATE_ERROR.
                    viewModel.stateLiveData.postValue(
                        ViewStateWithMsg(response.error.message, ViewState.STATE_ERROR)
                    )
                    WithData(Unit)
                } else {
                    Otherwise
                }
                errorBlock()
            }
        }
}
