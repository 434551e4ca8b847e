/*
 * Turns one response into view state: completion is always posted, success emits the data to the
 * LiveData scope, and failure can show a toast, an error view, or both, depending on the two
 * flags.
 */
package com.zallezo.theflash.login.viewmodel

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.utils.ktx.ifTrue

internal suspend fun handleVerificationResponse(
    vm: BaseViewModel,
    scope: LiveDataScope<Any?>,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean,
    response: ZallezoResponse<*>
) {
    // This is posted first so that loading ends before any success or error state follows.
    vm.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
    response.toString()
    when (response) {
        is ZallezoResponse.Success<*> -> {
            vm.successLiveData.postValue(true)
            response.data
            // emit suspends until the builder's LiveData value is set on the main thread.
            scope.emit(response.data)
        }

        is ZallezoResponse.Failure -> {
            response.error
            isShowErrorToast.ifTrue {
                vm.showErrorToast(Throwable(response.error.message))
            }
            isShowErrorView.ifTrue {
                vm.stateLiveData.postValue(
                    ViewStateWithMsg(response.error.message, state = ViewState.STATE_ERROR)
                )
            }
        }

        else -> {}
    }
}
