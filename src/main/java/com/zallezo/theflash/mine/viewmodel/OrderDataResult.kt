/*
 * Applies one order-list response to the view model and to the LiveData being built. Every
 * response first posts COMPLETED. A Success then sets successLiveData and emits its data. A
 * Failure calls eBlock and optionally shows a toast and an ERROR state carrying the failure
 * message.
 */
package com.zallezo.theflash.mine.viewmodel

import androidx.lifecycle.LiveDataScope

import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.sdk.network.model.ZallezoResponse.Failure
import com.zallezo.sdk.network.model.ZallezoResponse.Success
import com.zallezo.theflash.mine.data.bean.OrderListBean

//Result
internal suspend fun OrderDataResult(
    response: ZallezoResponse<OrderListBean>,
    model: BaseViewModel,
    scope: LiveDataScope<OrderListBean?>,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean,
    eBlock: () -> Unit
) {
    model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
    response.toString()
    when (response) {
        is Success -> {
            model.successLiveData.postValue(true)
            scope.emit(response.data)
        }
        is Failure -> {
            response.error
            // eBlock takes no arguments, so the failure itself is not passed to it; the toast and
            // error view read the message directly from response.error.
            eBlock()
            if (isShowErrorToast) {
                model.showErrorToast(Throwable(response.error.message))
            }
            if (isShowErrorView) {
                model.stateLiveData.postValue(
                    ViewStateWithMsg(
                        msg = response.error.message,
                        state = ViewState.STATE_ERROR
                    )
                )
            }
        }
    }
}
