/*
 * Runs a flow of ZallezoResponse<String> inside a LiveData builder and emits the string on
 * success. Progress and errors are mirrored on the view model. onStart shows loading, and each
 * response first posts STATE_COMPLETED. Failure responses then feed errorBlock, the toast and the
 * error view according to the flags. Exceptions from the flow are caught upstream of collection.
 */
package com.zallezo.theflash.mine.data.vm

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.sdk.network.model.ZallezoResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

suspend fun LiveDataScope<String>.addRentFetchData(
    flow: Flow<ZallezoResponse<String>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    viewModel: BaseViewModel,
    isShowErrorToast: Boolean,
    errorBlock: (BaseException) -> Unit,
    isShowErrorView: Boolean,
) {
    flow.onStart {

        if (isShowLoadingOnStart) {
            // A first load uses a full-page loading state and sets loadingLiveData; later loads
            // only post a loading-dialog state.
            if (isFirstTimeLoad) {
                viewModel.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
                viewModel.loadingLiveData.postValue(true)
            } else {
                viewModel.stateLiveData.postValue(
                    ViewStateWithMsg(state = ViewState.STATE_SHOW_LOADING_DIALOG))
            }
        }
    }
        .catch { e ->
            viewModel.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
            // Thrown exceptions never post STATE_ERROR here, whatever isShowErrorView is. Apart
            // from errorBlock, only the toast flag applies.
            if (e is BaseException) {
                errorBlock.invoke(e)
            }
            if (isShowErrorToast) {
                viewModel.showErrorToast(Throwable(e.message))
            }
        }.collectLatest {
            // collectLatest cancels a block that is still running when a newer response arrives,
            // so only the latest response finishes its handling.
            viewModel.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
            it.toString()

            when (it) {
                is ZallezoResponse.Success -> {
                    // On success, successLiveData is set to true before the data is emitted to the
                    // LiveData's observers.
                    viewModel.successLiveData.postValue(true)
                    emit(it.data)
                }

                is ZallezoResponse.Failure -> {
                    errorBlock.invoke(it.error)
                    if (isShowErrorToast) {
                        viewModel.showErrorToast(Throwable(it.error.message))
                    }
                    // The error view is posted only for Failure responses and carries
                    // it.error.message.
                    if (isShowErrorView) {
                        val errorMsg = it.error.message
                        viewModel.stateLiveData.postValue(ViewStateWithMsg(errorMsg, ViewState.STATE_ERROR))
                    }
                }
            }
        }

}
