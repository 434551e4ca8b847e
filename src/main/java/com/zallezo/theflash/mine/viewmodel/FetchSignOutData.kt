/*
 * Collects a sign-out response flow into this LiveData scope and mirrors its progress on the
 * BaseViewModel. Loading states are posted when collection starts, and upstream exceptions can
 * raise a toast. Each response posts a completed state, then either a success flag with the
 * emitted data, or an optional error toast and error view.
 */
package com.zallezo.theflash.mine.viewmodel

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

internal suspend fun LiveDataScope<String>.fetchSignOutData(
    flow: Flow<ZallezoResponse<String>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: BaseViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean,
): Unit = flow
    .onStart {
        // Example: with isShowLoadingOnStart false nothing is posted; with it true and
        // isFirstTimeLoad false, only the dialog state is posted and loadingLiveData is left
        // alone.
        if (!isShowLoadingOnStart) return@onStart
        if (isFirstTimeLoad) {
            model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
            model.loadingLiveData.postValue(true)
        } else {
            model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_SHOW_LOADING_DIALOG))
        }
    }
    .catch { e ->
        if (isShowErrorToast) {
            model.showErrorToast(Throwable(e.message))
            WithData(Unit)
        } else {
            Otherwise
        }
    }
    .collectLatest {
        // Completed is posted first, so for a Failure with isShowErrorView set, the later
        // STATE_ERROR post is the value that stays.
        model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
        it.toString()

        when (it) {
            is ZallezoResponse.Success -> {
                model.successLiveData.postValue(true)
                // emit suspends, so collectLatest cancels it if a newer response arrives first.
                emit(it.data)
            }
            is ZallezoResponse.Failure -> {
                if (isShowErrorToast) {
                    model.showErrorToast(Throwable(it.error.message))
                    WithData(Unit)
                } else {
                    Otherwise
                }
                if (isShowErrorView) {
                    model.stateLiveData.postValue(
                        ViewStateWithMsg(
                            msg = it.error.message,
                            state = ViewState.STATE_ERROR
                        )
                    )
                    WithData(Unit)
                } else {
                    Otherwise
                }
            }
        }
    }
