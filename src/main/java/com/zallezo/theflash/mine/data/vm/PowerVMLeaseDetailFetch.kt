/*
 * Runs a lease-detail request flow and turns it into LiveData updates: a loading state when
 * collection starts, toast and state updates on errors, and the data emitted on success. It is an
 * extension on LiveDataScope, so it must run inside a liveData builder, where emit publishes the
 * payload. All UI state goes through postValue on the given BaseViewModel, so it may run off the
 * main thread.
 */
package com.zallezo.theflash.mine.data.vm

import androidx.lifecycle.LiveDataScope

import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.mine.bean.RentGlobalPublish

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

/**
 * Being inline with a crossinline errorBlock lets the lambda be inlined into the collector while
 * forbidding a non-local return from it.
 */
suspend inline fun LiveDataScope<RentGlobalPublish>.fetchLeaseDetail(
    flow: Flow<ZallezoResponse<RentGlobalPublish>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: BaseViewModel,
    isShowErrorToast: Boolean,
    crossinline errorBlock: (BaseException) -> Unit,
    isShowErrorView: Boolean
) {
    flow.onStart {
        if (!isShowLoadingOnStart) return@onStart
        // A first load shows the full-page loading state and sets loadingLiveData; any later load
        // only asks for a loading dialog.
        if (isFirstTimeLoad) {
            model.stateLiveData.postValue(
                ViewStateWithMsg(state = ViewState.STATE_LOADING)
            )
            model.loadingLiveData.postValue(true)
        } else {
            model.stateLiveData.postValue(
                ViewStateWithMsg(state = ViewState.STATE_SHOW_LOADING_DIALOG)
            )
        }
    }.catch { e ->
        if (isShowErrorToast) {
            model.showErrorToast(Throwable(e.message))
        }
        // catch sees only errors from the upstream flow and onStart, not from the collector below;
        // COMPLETED is posted before ERROR, and because postValue dispatches only the latest
        // pending value, an observer may see just ERROR.
        model.stateLiveData.postValue(
            ViewStateWithMsg(state = ViewState.STATE_COMPLETED)
        )
        if (isShowErrorView) {
            model.stateLiveData.postValue(
                ViewStateWithMsg(
                    msg = e.message ?: "",
                    state = ViewState.STATE_ERROR
                )
            )
        }
    }.collectLatest { res ->
        model.stateLiveData.postValue(
            ViewStateWithMsg(state = ViewState.STATE_COMPLETED)
        )
        res.toString()
        // Every response first posts COMPLETED, so the loading state ends whether the result is
        // Success or Failure.
        when(res) {
            is ZallezoResponse.Success -> {
                model.successLiveData.postValue(true)
                res.data
                emit(res.data)
            }
            is ZallezoResponse.Failure -> {
                errorBlock.invoke(res.error)
                if (isShowErrorToast) {
                    model.showErrorToast(Throwable(res.error.message))
                }
                if (isShowErrorView) {
                    model.stateLiveData.postValue(
                        ViewStateWithMsg(
                            msg = res.error.message,
                            state = ViewState.STATE_ERROR
                        )
                    )
                }
            }
        }
    }
}
