/*
 * Runs a request flow inside a LiveData builder and mirrors its progress onto the view model's
 * state, loading and success LiveData. Before collection it sets a loading state or a loading
 * dialog, depending on the flags. An upstream exception marks the state completed and may show a
 * toast and an error view. Each response is first marked completed; a success then sets the
 * success flag and emits the data, while a failure runs eBlock and may show a toast and an error
 * view.
 */
package com.zallezo.theflash.mine.viewmodel

import androidx.lifecycle.LiveDataScope

import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.model.ZallezoResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

internal suspend fun LiveDataScope<Any?>.cancelBlackInfoLiveData(
    flow: Flow<ZallezoResponse<*>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: BaseViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean,
    eBlock: () -> Unit
) {
    flow
        .onStart {
            // With isShowLoadingOnStart false nothing is set here, so the state changes only when
            // a response or error arrives.
            if (isShowLoadingOnStart) {
                if (isFirstTimeLoad) {
                    model.stateLiveData.value = ViewStateWithMsg(
                        state = ViewState.STATE_LOADING
                    )
                    model.loadingLiveData.value = true
                } else {
                    model.stateLiveData.value = ViewStateWithMsg(
                        state = ViewState.STATE_SHOW_LOADING_DIALOG
                    )
                }
            }
        }
        .catch { e ->
            if (isShowErrorToast) {
                model.showErrorToast(Throwable(e.message))
            }
            // COMPLETED is set before ERROR, so the loading ends even when no error view is
            // requested.
            model.stateLiveData.value = ViewStateWithMsg(state = ViewState.STATE_COMPLETED)
            if (isShowErrorView) {
                model.stateLiveData.value =
                    ViewStateWithMsg(
                        msg = e.message.orEmpty(),
                        state = ViewState.STATE_ERROR
                    )
            }
        }
        .collectLatest { response ->
            model.stateLiveData.value = ViewStateWithMsg(state = ViewState.STATE_COMPLETED)
            response.toString()
            when (response) {
                is ZallezoResponse.Success -> {
                    model.successLiveData.value = true
                    response.data
                    // Only successes reach the builder's LiveData; failures and exceptions emit
                    // nothing.
                    emit(response.data)
                }
                is ZallezoResponse.Failure -> {
                    response.error
                    eBlock.invoke()
                    if (isShowErrorToast) {
                        model.showErrorToast(Throwable(response.error.message))
                    }
                    if (isShowErrorView) {
                        model.stateLiveData.value =
                            ViewStateWithMsg(
                                msg = response.error.message,
                                state = ViewState.STATE_ERROR
                            )
                    }
                }
            }
        }
}
