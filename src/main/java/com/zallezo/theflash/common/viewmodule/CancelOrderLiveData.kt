/*
 * Runs a cancel-order flow and passes successful results into a LiveData builder scope. Before the
 * first item, onStart posts the loading state. Errors thrown by the flow go through catch, which
 * ends collection without emitting. Each collected response first posts STATE_COMPLETED. A Success
 * then sets successLiveData and emits its data. A Failure goes to errorBlock and then, depending
 * on the flags, to a toast and an error view.
 */
package com.zallezo.theflash.common.viewmodule

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.common.bean.SubmitOrderResultBean
import com.zallezo.utils.ktx.Otherwise
import com.zallezo.utils.ktx.WithData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

class CancelOrderLiveData(
    private val flow: Flow<ZallezoResponse<SubmitOrderResultBean>>,
    private val isShowLoadingOnStart: Boolean,
    private val isFirstTimeLoad: Boolean,
    private val viewModel: BaseViewModel,
    private val isShowErrorToast: Boolean,
    private val errorBlock: (BaseException) -> Unit,
    private val isShowErrorView: Boolean
) {
    /**
     * Suspends until the flow completes or fails, and only Success data is emitted to the scope.
     */
    suspend fun invoke(scope: LiveDataScope<SubmitOrderResultBean>) {
        flow.onStart {
            CancelOrderByRiderOnStart(isShowLoadingOnStart, isFirstTimeLoad, viewModel).invoke(this)
        }.catch {
            // On a thrown error, STATE_COMPLETED is not posted and errorBlock is not called; only
            // the optional toast runs.
            CancelOrderByRiderOnError(isShowErrorToast, viewModel).invoke(this, it)
        }.collect { it ->
            viewModel.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
            it.toString()
            when (it) {
                is ZallezoResponse.Success -> {
                    viewModel.successLiveData.postValue(true)
                    scope.emit(it.data)
                }

                is ZallezoResponse.Failure -> {
                    // errorBlock runs first and regardless of both flags.
                    errorBlock(it.error)
                    if (isShowErrorToast) {
                        viewModel.showErrorToast(Throwable(it.error.message))
                        WithData(Unit)
                    } else {
                        Otherwise
                    }
                    // This is independent of the toast flag, and because it is posted after
                    // STATE_COMPLETED, observers end on STATE_ERROR carrying the error message.
                    if (isShowErrorView) {
                        viewModel.stateLiveData.postValue(
                            ViewStateWithMsg(msg = it.error.message, state = ViewState.STATE_ERROR)
                        )
                        WithData(Unit)
                    } else {
                        Otherwise
                    }
                }

            }
        }
    }
}
