/*
 * Applies one user-info edit response. Loading is marked complete first. A success sets the
 * success flag, runs onSuccess, publishes non-null user data to the app-wide mineUserLiveData and
 * emits it. A failure runs onFailure before an optional toast and error view.
 */
package com.zallezo.theflash.mine.viewmodel

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.common.bean.MineUserBean
import com.zallezo.theflash.common.livedata.AppLiveData

suspend fun LiveDataScope<MineUserBean>.handleEditResponse(
    response: ZallezoResponse<MineUserBean>,
    model: BaseViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean,
    onSuccess: () -> Unit,
    onFailure: () -> Unit,
) {
    model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
    // result is not used
    response.toString()
    when (response) {
        // 成功
        is ZallezoResponse.Success -> {
            model.successLiveData.postValue(true)
            val data = response.data
            // onSuccess runs before the shared user LiveData is updated and before emit.
            onSuccess.invoke()
            // Posted only when data is non-null, so app-wide observers never receive null from
            // here.
            data?.let { AppLiveData.instance.mineUserLiveData.postValue(it) }
            emit(response.data)
        }
        // 业务错误
        is ZallezoResponse.Failure -> {
            // result is not used
            response.error
            onFailure.invoke()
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
