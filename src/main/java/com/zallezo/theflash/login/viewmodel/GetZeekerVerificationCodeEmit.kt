/*
 * Turns each verification-code response into view-model state, as the collector stage that
 * GetZeekerVerificationCodeFlow attaches after its loading and catch stages. Every response first
 * marks the page completed. A Success then publishes its data through the LiveData scope, while a
 * Failure may raise a toast and an error view.
 */
package com.zallezo.theflash.login.viewmodel

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.model.ZallezoResponse

class GetZeekerVerificationCodeEmit(
    private val viewModel: BaseViewModel,
    private val scope: LiveDataScope<Any>,
    private val isShowErrorToast: Boolean,
    private val isShowErrorView: Boolean
) {
    suspend operator fun invoke(response: ZallezoResponse<Any>) {
        // Posted before the branch so that the loading state set at start is replaced for both
        // outcomes.
        viewModel.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
        response.toString()
        when (response) {
            is ZallezoResponse.Success -> {
                viewModel.successLiveData.postValue(true)
                scope.emit(response.data)
            }
            is ZallezoResponse.Failure -> {
                if (isShowErrorToast) {
                    viewModel.showErrorToast(Throwable(response.error.message))
                }
                if (isShowErrorView) {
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
