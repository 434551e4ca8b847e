/*
 * Collects a flow of network responses inside a LiveData builder and mirrors each stage onto the
 * view model's shared LiveData fields. Before collection starts, it may post a loading state.
 * Exceptions thrown upstream are only toasted. Each response is handled the same way as in
 * collectRentGlobalPublishList.
 */
package com.zallezo.theflash.mine.data.vm

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.mine.bean.PrivacyPhone
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

internal suspend fun LiveDataScope<PrivacyPhone>.emitPrivacyPhoneLiveData(
    flow: kotlinx.coroutines.flow.Flow<com.zallezo.sdk.network.model.ZallezoResponse<PrivacyPhone>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: BaseViewModel,
    isShowErrorToast: Boolean,
    errorBlock: (BaseException) -> Unit,
    isShowErrorView: Boolean
) {
    // onStart runs before the upstream flow is collected, so the loading state is posted ahead of
    // the request.
    flow.onStart {
        if (isShowLoadingOnStart) {
            // A first load shows a full-page loading state plus the loading flag. A later load,
            // such as a refresh with isFirstTimeLoad false, only requests a loading dialog.
            if (isFirstTimeLoad) {
                model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
                model.loadingLiveData.postValue(true)
            } else {
                model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_SHOW_LOADING_DIALOG))
            }
        }
    }.catch {
        // catch sees only exceptions from upstream, not from the collect block below. No completed
        // or error state is posted here, so a loading state set in onStart stays.
        if (isShowErrorToast) model.showErrorToast(Throwable(it.message))
    }.collect {
        model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
        it.toString()
        when (it) {
            is ZallezoResponse.Success -> {
                model.successLiveData.postValue(true)
                // emit is the LiveDataScope receiver's, so it pushes the data to the LiveData's
                // observers.
                it.data.let { result ->
                    emit(result)
                }
            }
            is ZallezoResponse.Failure -> {
                errorBlock(it.error)
                if (isShowErrorToast) model.showErrorToast(Throwable(it.error.message))
                if (isShowErrorView) model.stateLiveData.postValue(
                    ViewStateWithMsg(
                        it.error.message,
                        ViewState.STATE_ERROR
                    )
                )
            }
        }
    }
}
