/*
 * Turns a flow of user-info responses into LiveData that emits the user bean on success, while
 * driving the view model's shared state, loading and success LiveData. Loading state is set when
 * collection starts. Each response then marks the page completed. Failures go to the caller's
 * errorBlock, an optional toast and an optional error view.
 */
package com.zallezo.theflash.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.common.bean.MineUserBean
import com.zallezo.theflash.common.livedata.AppLiveData
import com.zallezo.utils.ktx.ifTrue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

fun BaseViewModel.fetchUserInfo(
    flow: Flow<ZallezoResponse<MineUserBean?>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    errorBlock: (Throwable) -> Unit,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean,
): LiveData<MineUserBean?> {
    return liveData {
        flow
            .onStart {
                // When the flag is false no loading state is set at all; otherwise a first load
                // gets full-page loading plus loadingLiveData, and a later load only a
                // loading-dialog state.
                if (isShowLoadingOnStart) {
                    if (isFirstTimeLoad) {
                        stateLiveData.value = ViewStateWithMsg(state = ViewState.STATE_LOADING)
                        loadingLiveData.value = true
                    } else {
                        stateLiveData.value = ViewStateWithMsg(state = ViewState.STATE_SHOW_LOADING_DIALOG)
                    }
                }
            }
            .catch {
                isShowErrorToast.ifTrue {
                    showErrorToast(Throwable(it.message))
                }
            }
            .collect {
                // Every collected response, success or failure, first moves the page to the
                // completed state.
                stateLiveData.value = ViewStateWithMsg(state = ViewState.STATE_COMPLETED)
                it.toString()
                if (it is ZallezoResponse.Success) {
                    successLiveData.value = true
                    it.data?.let { mineUserBean ->
                        AppLiveData.mineUserLiveData.value = mineUserBean
                    }
                    // Null data is still emitted to observers but leaves the app-wide user
                    // LiveData at its previous value.
                    emit(it.data)
                } else if (it is ZallezoResponse.Failure) {
                    // errorBlock runs for every Failure, whatever the two flags, and before the
                    // toast and error view.
                    errorBlock.invoke(it.error)
                    isShowErrorToast.ifTrue {
                        showErrorToast(Throwable(it.error.message))
                    }
                    isShowErrorView.ifTrue {
                        stateLiveData.value =
                            ViewStateWithMsg(it.error.message, ViewState.STATE_ERROR)
                    }
                }
            }
    }
}
