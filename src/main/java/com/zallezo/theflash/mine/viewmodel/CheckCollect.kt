/*
 * Routes one logout-check response into view-model state and the LiveData scope. It marks loading
 * complete first. A success sets the success flag and emits the data, while a failure may show a
 * toast, an error view, or both, depending on the two flags.
 */
package com.zallezo.theflash.mine.viewmodel

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.mine.data.bean.LogoutBean

suspend fun LiveDataScope<LogoutBean>.handleCheckResponse(
    response: ZallezoResponse<LogoutBean>,
    model: BaseViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean,
) {
    // Posted before branching so loading ends whatever the outcome; an error state posted later in
    // the failure branch takes its place.
    model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
    // result is not used
    response.toString()
    when (response) {
        // 成功
        is ZallezoResponse.Success -> {
            model.successLiveData.postValue(true)
            val data = response.data
            // Only the success branch emits, so a failure leaves the LiveData value unchanged.
            emit(response.data)
        }
        // 业务错误
        is ZallezoResponse.Failure -> {
            // result is not used
            response.error
            if (isShowErrorToast) {
                model.showErrorToast(Throwable(response.error.message))
            }
            if (isShowErrorView) {
                model.stateLiveData.postValue(ViewStateWithMsg(response.error.message,
                    ViewState.STATE_ERROR))
            }
        }
    }

}
