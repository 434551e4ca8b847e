/*
 * Handles one user-info response the same way as the logout handler. Each response marks the page
 * completed. Success sets successLiveData, stores non-null data in AppLiveData.mineUserLiveData
 * and emits the data to the scope. Failure calls errorBlock, then optionally a toast and an
 * error-state view.
 */
package com.zallezo.theflash.mine.viewmodel

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.common.bean.MineUserBean
import com.zallezo.theflash.common.livedata.AppLiveData
import com.zallezo.utils.ktx.ifTrue

suspend fun handleUserInfoResponse(
    model: BaseViewModel,
    scope: LiveDataScope<MineUserBean?>,
    errorBlock: (Throwable) -> Unit,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean,
    response: ZallezoResponse<MineUserBean>,
) {
    model.stateLiveData.value = ViewStateWithMsg(state = ViewState.STATE_COMPLETED)
    response.toString()
    if (response is ZallezoResponse.Success) {
        model.successLiveData.value = true
        // Null data is still emitted below but does not clear the shared user.
        response.data?.let { AppLiveData.mineUserLiveData.value = it }
        scope.emit(response.data)
    } else if (response is ZallezoResponse.Failure) {
        errorBlock.invoke(response.error)
        isShowErrorToast.ifTrue { model.showErrorToast(Throwable(response.error.message)) }
        isShowErrorView.ifTrue {
            model.stateLiveData.value = ViewStateWithMsg(
                response.error.message,
                ViewState.STATE_ERROR
            )
        }
    }
}
