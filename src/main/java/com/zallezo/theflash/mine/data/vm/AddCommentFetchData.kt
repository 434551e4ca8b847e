/*
 * Runs a flow of ZallezoResponse<RentMessage> inside a LiveData builder and mirrors request
 * progress on the view model. onStart posts a loading state. The collector posts STATE_COMPLETED
 * for each response, then either emits the data or reports the error. catch handles exceptions
 * thrown upstream with the same completed-then-error sequence. The flags choose which of the
 * loading state, error view and toast are shown.
 */
package com.zallezo.theflash.mine.data.vm

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.mine.bean.RentMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

suspend fun LiveDataScope<RentMessage>.addCommentFetchData(
    flow: Flow<ZallezoResponse<RentMessage>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    viewModel: BaseViewModel,
    isShowErrorToast: Boolean,
    errorBlock: (BaseException) -> Unit,
    isShowErrorView: Boolean,
) {
    flow.onStart {

        if (isShowLoadingOnStart) {
            // A first load posts a full-page STATE_LOADING and sets loadingLiveData to true; later
            // loads post STATE_SHOW_LOADING_DIALOG instead.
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
            (e as? BaseException)?.let { errorBlock.invoke(it) }
            // catch sees only exceptions from onStart or the flow itself. errorBlock runs only for
            // a BaseException, while the error view and toast use any exception's message.
            if (isShowErrorView) {
                viewModel.stateLiveData.postValue(ViewStateWithMsg(e.message, ViewState.STATE_ERROR))
            }
            if (isShowErrorToast) {
                viewModel.showErrorToast(Throwable(e.message))
            }
        }.collectLatest {
            // This is posted before the response is inspected, so loading ends on both success and
            // failure.
            viewModel.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
            it.toString()

            when (it) {
                is ZallezoResponse.Success -> {
                    viewModel.successLiveData.postValue(true)
                    // emit hands the payload to observers of the LiveData that this scope builds.
                    emit(it.data)
                }

                is ZallezoResponse.Failure -> {
                    // errorBlock runs before the toast and error view, whatever the flags are.
                    errorBlock.invoke(it.error)
                    if (isShowErrorToast) {
                        viewModel.showErrorToast(Throwable(it.error.message))
                    }
                    if (isShowErrorView) {
                        val errorMsg = it.error.message
                        viewModel.stateLiveData.postValue(ViewStateWithMsg(errorMsg, ViewState.STATE_ERROR))
                    }
                }
            }
        }

}
