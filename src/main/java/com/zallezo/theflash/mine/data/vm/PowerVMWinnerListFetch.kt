/*
 * Feeds a winner list of LotteryBean items into a LiveData scope and drives the shared view
 * model's loading, completed, success and error signals along the way. onStart posts loading, and
 * catch turns upstream exceptions into an optional toast. collect handles each ZallezoResponse: a
 * Success emits its list and sets the success flag, and a Failure reports its BaseException
 * through errorBlock, with an optional toast and error view.
 */
package com.zallezo.theflash.mine.data.vm

import androidx.lifecycle.LiveDataScope

import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.mine.bean.LotteryBean
import com.zallezo.utils.ktx.Otherwise
import com.zallezo.utils.ktx.WithData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

suspend fun LiveDataScope<List<LotteryBean>>.fetchWinnerList(
    flow: Flow<ZallezoResponse<List<LotteryBean>>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: BaseViewModel,
    isShowErrorToast: Boolean,
    errorBlock: (BaseException) -> Unit,
    isShowErrorView: Boolean
) {
    flow.onStart {
        if (!isShowLoadingOnStart) return@onStart
        // For example, isShowLoadingOnStart true with isFirstTimeLoad false posts only
        // STATE_SHOW_LOADING_DIALOG and leaves loadingLiveData untouched.
        if (isFirstTimeLoad) {
            model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
            model.loadingLiveData.postValue(true)
        } else {
            model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_SHOW_LOADING_DIALOG))
        }
    }.catch { e: Throwable ->
        if (isShowErrorToast) {
            // Only the message is carried into a new Throwable, so showErrorToast does not receive
            // the original exception's type or cause.
            model.showErrorToast(Throwable(e.message))
            WithData(Unit)
        } else {
            Otherwise
        }
    }.collect { response: ZallezoResponse<List<LotteryBean>> ->
        model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
        response.toString()
        if (response is ZallezoResponse.Success) {
            model.successLiveData.postValue(true)
            response.data
            // emit sets the list as the LiveData value, while a Failure emits nothing and leaves
            // the last list in place.
            emit(response.data)
        } else if (response is ZallezoResponse.Failure) {
            errorBlock(response.error)
            if (isShowErrorToast) {
                model.showErrorToast(Throwable(response.error.message))
                WithData(Unit)
            } else {
                Otherwise
            }
            // The error state carries the failure's message so the error view can show it.
            if (isShowErrorView) {
                model.stateLiveData.postValue(ViewStateWithMsg(response.error.message, ViewState.STATE_ERROR))
                WithData(Unit)
            } else {
                Otherwise
            }
        }
    }
}
