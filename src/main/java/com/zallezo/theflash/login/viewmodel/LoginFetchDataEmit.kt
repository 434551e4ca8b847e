/*
 * Collector stage of LoginFetchDataFlow that turns each user-info response into view-model state.
 * Every response first marks the page completed. A Success publishes the UserInfoBean through the
 * LiveData scope, and a Failure hands its error to errorBlock before the optional toast and error
 * view.
 */
package com.zallezo.theflash.login.viewmodel

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.common.bean.UserInfoBean

class LoginFetchDataEmit(
    private val viewModel: BaseViewModel,
    private val scope: LiveDataScope<UserInfoBean>,
    private val errorBlock: ((Throwable) -> Unit),
    private val isShowErrorToast: Boolean,
    private val isShowErrorView: Boolean
) {
    suspend operator fun invoke(response: ZallezoResponse<UserInfoBean>) {
        viewModel.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
        response.toString()
        when (response) {
            is ZallezoResponse.Success -> {
                viewModel.successLiveData.postValue(true)
                scope.emit(response.data)
            }
            is ZallezoResponse.Failure -> {
                // errorBlock runs before the toast and error-view posts, whatever either flag is
                // set to.
                errorBlock(response.error)
                if (isShowErrorToast) {
                    viewModel.showErrorToast(Throwable(response.error.message))
                }
                if (isShowErrorView) {
                    // postValue keeps only the latest pending value, so this STATE_ERROR can
                    // replace the earlier COMPLETED before observers see it.
                    viewModel.stateLiveData.postValue(
                        ViewStateWithMsg(
                            msg = response.error.message,
                            state = ViewState.STATE_ERROR
                        )
                    )
                }
            }
        }
    }
}
