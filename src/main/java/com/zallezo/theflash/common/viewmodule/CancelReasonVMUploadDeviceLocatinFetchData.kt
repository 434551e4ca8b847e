/*
 * Runs a response flow inside a LiveData builder, mirroring its progress into the given view
 * model's state, loading and success LiveData. Only successful payloads are emitted to observers.
 * onStart posts loading before collection begins, catch handles exceptions the flow throws, and
 * collect handles each response.
 */
package com.zallezo.theflash.common.viewmodule

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.model.ZallezoResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

suspend fun <T> LiveDataScope<T>.uploadDeviceLocatinFetchData(
    flow: Flow<ZallezoResponse<T>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: BaseViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean,
) =
    flow.onStart {
        if (isShowLoadingOnStart) {
            // A first load shows the full-page loading state and sets loadingLiveData, while later
            // loads show only a loading dialog.
            if (isFirstTimeLoad) {
                model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
                model.loadingLiveData.postValue(true)
            } else {
                model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_SHOW_LOADING_DIALOG))
            }
        }
    }
        .catch { e ->
            if (isShowErrorToast) {
                // Only the message is wrapped, so the original exception type does not reach
                // showErrorToast.
                model.showErrorToast(Throwable(e.message))
            }
        }
        .collect { response ->
            model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
            // STATE_COMPLETED is posted for every response before this check, so a Failure also
            // ends the loading state.
            if (response is ZallezoResponse.Success) {
                model.successLiveData.postValue(true)
                // Failures emit nothing, so observers of the returned LiveData receive only
                // successful data.
                emit(response.data)
            } else if (response is ZallezoResponse.Failure) {
                if (isShowErrorToast) {
                    model.showErrorToast(Throwable(response.error.message))
                }
                // The toast and error view flags are independent, so one failure can show both.
                if (isShowErrorView) {
                    model.stateLiveData.postValue(ViewStateWithMsg(response.error.message, ViewState.STATE_ERROR))
                }
            }
        }
