/*
 * Handles each response from the flow: it marks the state completed, then on success sets the
 * success flag and emits the data into the LiveData scope, and on failure runs the error callback
 * and optionally shows a toast and an error view.
 */
package com.zallezo.theflash.mine.data.vm

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.sdk.network.model.ZallezoResponse

/**
 * 扩展回调类，请求结束后回调
 */
class AppointmentResponseCollector(
    private val model: BaseViewModel,
    private val scope: LiveDataScope<Any>,
    private val errorBlock: (BaseException) -> Unit,
    private val isShowErrorToast: Boolean,
    private val isShowErrorView: Boolean,
) : suspend (ZallezoResponse<Any>) -> Unit {
    override suspend fun invoke(response: ZallezoResponse<Any>) {
        // Posted for every response, success or failure, so the loading state set at start ends
        // before the outcome is applied.
        model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
        response.toString()

        when (response) {
            is ZallezoResponse.Success<Any> -> {
                model.successLiveData.postValue(true)
                response.data
                val data = response.data
                // Only success emits; a failure emits nothing, so the LiveData keeps its previous
                // value.
                scope.emit(data)
            }

            is ZallezoResponse.Failure -> {
                // Runs on every failure before the toast and error view, whatever the two flags
                // say.
                errorBlock.invoke(response.error)

                if (isShowErrorToast) {
                    model.showErrorToast(Throwable(response.error.message))
                }

                if (isShowErrorView) {
                    // Posted after STATE_COMPLETED, so observers end on the error state; with the
                    // flag off, the page stays completed.
                    model.stateLiveData.postValue(ViewStateWithMsg(response.error.message, ViewState.STATE_ERROR))
                }
            }
        }
    }
}
