/*
 * Turns a flow of string responses into LiveData emissions and mirrors the request's progress on
 * the view model's state LiveData. Loading is signalled when collection starts. Each response
 * first marks the page completed. A success is then emitted to the scope, and a failure goes to
 * the caller's error block and to an optional toast and error view, as the flags choose.
 */
package com.zallezo.theflash.mine.data.vm

import androidx.lifecycle.LiveDataScope

import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.utils.ktx.Otherwise
import com.zallezo.utils.ktx.WithData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

suspend fun LiveDataScope<String>.fetchUpdateRent(
    flow: Flow<ZallezoResponse<String>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: BaseViewModel,
    isShowErrorToast: Boolean,
    errorBlock: (BaseException) -> Unit,
    isShowErrorView: Boolean
) {
    flow.onStart {
        // With loading disabled, nothing is posted at start, so the page keeps whatever state it
        // already had.
        if (!isShowLoadingOnStart) return@onStart
        // A first load gets the full-page loading state plus the loading flag, while later loads
        // only ask for a loading dialog.
        if (isFirstTimeLoad) {
            model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
            model.loadingLiveData.postValue(true)
        } else {
            model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_SHOW_LOADING_DIALOG))
        }
    }.catch { e: Throwable ->
        if (isShowErrorToast) {
            // catch only sees exceptions thrown upstream of it, from the flow or onStart, so
            // errors raised inside collect or errorBlock still propagate; nothing is emitted here.
            model.showErrorToast(Throwable(e.message))
            WithData(Unit)
        } else {
            Otherwise
        }
    }.collect { response: ZallezoResponse<String> ->
        model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
        response.toString()
        // COMPLETED was posted before this branch, so on a failure with isShowErrorView the later
        // STATE_ERROR post replaces it.
        if (response is ZallezoResponse.Success) {
            model.successLiveData.postValue(true)
            response.data
            emit(response.data)
        } else if (response is ZallezoResponse.Failure) {
            // errorBlock runs first on every failure, whatever the toast and error-view flags are.
            errorBlock(response.error)
            if (isShowErrorToast) {
                model.showErrorToast(Throwable(response.error.message))
                WithData(Unit)
            } else {
                Otherwise
            }
            if (isShowErrorView) {
                model.stateLiveData.postValue(ViewStateWithMsg(response.error.message, ViewState.STATE_ERROR))
                WithData(Unit)
            } else {
                Otherwise
            }
        }
    }
}
