/*
 * Applies one cancel-reason response to the view model: page state goes to completed, a success
 * flags successLiveData and emits the bean, and a failure goes to onError, then optionally to a
 * toast and an error page state.
 */
package com.zallezo.theflash.common.viewmodule

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.common.bean.SubmitOrderResultBean
import com.zallezo.utils.ktx.getOrElse
import com.zallezo.utils.ktx.ifTrue

suspend fun cancelOrderReasonOnResponse(
    it: ZallezoResponse<SubmitOrderResultBean>,
    model: BaseViewModel,
    scope: LiveDataScope<SubmitOrderResultBean>,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean,
    onError: (BaseException) -> Unit,
) {
    // Runs for both outcomes; with isShowErrorView set on failure, the later STATE_ERROR post may
    // overwrite this pending value, as postValue delivers only the newest.
    model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))

    it.toString()

    when (it) {
        is ZallezoResponse.Success -> {
            model.successLiveData.postValue(true)
            scope.emit(it.data)
        }
        is ZallezoResponse.Failure -> {
            onError(it.error)
            isShowErrorToast.ifTrue {
                model.showErrorToast(Throwable(it.error.message))
            }.getOrElse {

            }
            isShowErrorView.ifTrue {
                model.stateLiveData.postValue(
                    ViewStateWithMsg(state = ViewState.STATE_ERROR, msg = it.error.message))
            }.getOrElse {

            }
        }
    }
}
