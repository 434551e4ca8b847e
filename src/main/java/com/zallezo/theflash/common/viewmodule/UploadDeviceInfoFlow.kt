/*
 * Collects a flow of network responses into a LiveData builder scope and mirrors each step in the
 * view model's LiveData. Before the upstream starts, onStart posts a loading state chosen the same
 * way as in showLocationLoadingOnStart. An exception thrown upstream becomes an optional toast
 * plus either the error state or the completed state. Each emitted response is handled as in
 * collectLocationResponse, and Success data is emitted to the scope.
 */
package com.zallezo.theflash.common.viewmodule

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.utils.ktx.Otherwise
import com.zallezo.utils.ktx.WithData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

suspend inline fun LiveDataScope<Any>.uploadDeviceInfoFlow(
    flow: Flow<ZallezoResponse<Any>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    viewModel: BaseViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean
) {
    // onStart runs before any upstream value arrives, so the loading state is posted ahead of the
    // first response.
    flow.onStart {
        //如果调用该方法时，指定了显示 loading , 则需要判断 isFirstTimeLoad
        // true - 首次加载显示的是 当前页面的 loading
        // false - 显示的是dialog 加载中
        if (isShowLoadingOnStart) {
            // On the first load, show the page loading state and flag loadingLiveData. Later loads
            // show the loading dialog instead.
            if (isFirstTimeLoad) {
                viewModel.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
                viewModel.loadingLiveData.postValue(true)
            } else {
                viewModel.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_SHOW_LOADING_DIALOG))
            }
        }
    }.catch { e ->
        if (isShowErrorToast) {
            // catch only sees upstream exceptions, not ones thrown in collectLatest.
            viewModel.showErrorToast(Throwable(e.message))
            WithData(Unit)
        } else {
            Otherwise
        }
        // Unlike the Failure branch below, a caught exception always replaces the loading state in
        // stateLiveData. It shows the error view when requested and the completed state otherwise.
        if (isShowErrorView) {
            viewModel.stateLiveData.postValue(ViewStateWithMsg(e.message.orEmpty(), ViewState.STATE_ERROR))
        } else {
            viewModel.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
        }
    }.collectLatest { response ->
        viewModel.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
        response.toString()
        // collectLatest cancels the block still running for an earlier response when a newer one
        // arrives, so a suspended emit for an older Success may not finish.
        when (response) {
            is ZallezoResponse.Success -> {
                viewModel.successLiveData.postValue(true)
                response.data
                // emit suspends until the LiveData built by this scope holds the data.
                emit(response.data)
            }

            is ZallezoResponse.Failure -> {
                response.error
                if (isShowErrorToast) {
                    viewModel.showErrorToast(Throwable(response.error.message))
                    WithData(Unit)
                } else {
                    Otherwise
                }
                if (isShowErrorView) {
                    viewModel.stateLiveData.postValue(ViewStateWithMsg(response.error.message, ViewState.STATE_ERROR))
                    WithData(Unit)
                } else {
                    Otherwise
                }
            }

            else -> {

            }
        }
    }
}
