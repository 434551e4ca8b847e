/*
 * Collects a request flow of nullable string lists inside a LiveData builder and turns each
 * response into view-model state and emitted data. Loading state is posted when collection starts.
 * Each response then marks the page completed and either emits the list or passes the failure to
 * the error callback, toast and error view as the flags allow.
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
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

/**
 * 发送网络请求以及处理具体业务
 */
suspend fun LiveDataScope<List<String?>?>.fetchDailyNotice(
    requestFlow: Flow<ZallezoResponse<List<String?>?>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: BaseViewModel,
    isShowErrorToast: Boolean,
    errorBlock: (BaseException) -> Unit,
    isShowErrorView: Boolean
) {
    requestFlow.onStart {
        // Runs before the first upstream value, so loading shows while the request is in flight.
        showLoadingOnStart(isShowLoadingOnStart, isFirstTimeLoad, model)
    }.catch { error ->
        if (isShowErrorToast) {
            model.showErrorToast(Throwable(error.message))
            WithData(Unit)
        } else {
            Otherwise
        }
    }.collectLatest { response ->
        model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
        response.toString()
        when (response) {
            is ZallezoResponse.Success -> {
                model.successLiveData.postValue(true)
                // Only Success emits; on Failure the LiveData keeps its previous value.
                emit(response.data)
            }

            is ZallezoResponse.Failure -> {
                errorBlock(response.error)
                if (isShowErrorToast) {
                    model.showErrorToast(Throwable(response.error.message))
                    WithData(Unit)
                } else {
                    Otherwise
                }
                if (isShowErrorView) {
                    model.stateLiveData.postValue(
                        ViewStateWithMsg(
                            response.error.message,
                            ViewState.STATE_ERROR
                        )
                    )
                    WithData(Unit)
                } else {
                    Otherwise
                }
            }
        }
    }
}
