/*
 * Turns a flow of gift responses into a LiveData of GiftsBean and mirrors request progress into
 * the shared BaseViewModel's stateLiveData, loadingLiveData and successLiveData. fetchMyGifts
 * attaches three helpers to the flow. MyGiftsLoading runs once before collection starts,
 * MyGiftsError handles exceptions thrown upstream, and MyGiftsResult handles each response that
 * arrives. Only Success responses are emitted into the LiveData. Failure responses and exceptions
 * drive toasts and error states, and Failure responses also reach the caller's errorBlock.
 */
package com.zallezo.theflash.mine.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.liveData

import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.sdk.network.model.ZallezoResponse.Failure
import com.zallezo.sdk.network.model.ZallezoResponse.Success
import com.zallezo.theflash.mine.data.bean.GiftsBean

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

internal fun Flow<ZallezoResponse<GiftsBean>>.fetchMyGifts(
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: BaseViewModel,
    isShowErrorToast: Boolean,
    errorBlock: (BaseException) -> Unit = {},
    isShowErrorView: Boolean,//是否展示错误页面
) = liveData<GiftsBean?> {
    // The liveData builder runs this collection when the LiveData gets an active observer, so the
    // request starts when it is observed, not when this function is called.
    this@fetchMyGifts.onStart {
        MyGiftsLoading(
            isShowLoadingOnStart, isFirstTimeLoad, model
        )
    }.catch { e ->
        MyGiftsError(e, isShowErrorToast, model)
        // An upstream exception first ends any loading state with COMPLETED, then optionally posts
        // ERROR with the exception message; errorBlock is not called on this path and nothing is
        // emitted.
        model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
        if (isShowErrorView) {
            model.stateLiveData.postValue(
                ViewStateWithMsg(
                    msg = e.message,
                    state = ViewState.STATE_ERROR
                )
            )
        }
    }.collect { response ->
        MyGiftsResult(
            response, model, this, errorBlock, isShowErrorToast, isShowErrorView
        )
    }
}

//Loading
private suspend fun FlowCollector<ZallezoResponse<GiftsBean>>.MyGiftsLoading(
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: BaseViewModel
) {
    // With loading disabled nothing is posted, so the page keeps whatever state it already had.
    if (!isShowLoadingOnStart) return

    // A first load posts the full-page loading state and sets loadingLiveData; any later load only
    // posts the loading-dialog state.
    if (isFirstTimeLoad) {
        model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
        model.loadingLiveData.postValue(true)
    } else {
        model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_SHOW_LOADING_DIALOG))
    }
}

//Error
private suspend fun FlowCollector<ZallezoResponse<GiftsBean>>.MyGiftsError(
    e: Throwable,
    isShowErrorToast: Boolean,
    model: BaseViewModel
) {
    if (isShowErrorToast) {
        model.showErrorToast(Throwable(e.message))
    }
}

//Result
private suspend fun MyGiftsResult(
    response: ZallezoResponse<GiftsBean>,
    model: BaseViewModel,
    scope: LiveDataScope<GiftsBean?>,
    errorBlock: (BaseException) -> Unit,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean
) {
    // COMPLETED is posted for every response before branching, which ends whichever loading state
    // MyGiftsLoading set.
    model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
    when (response) {
        is Success -> {
            model.successLiveData.postValue(true)
            scope.emit(response.data)
        }
        is Failure -> {
            // errorBlock runs before the toast and error view and receives the BaseException
            // carried by the Failure.
            errorBlock(response.error)
            if (isShowErrorToast) {
                model.showErrorToast(Throwable(response.error.message))
            }
            if (isShowErrorView) {
                model.stateLiveData.postValue(
                    ViewStateWithMsg(
                        msg = response.error.message,
                        state = ViewState.STATE_ERROR
                    )
                )
            }
        }
    }
}
