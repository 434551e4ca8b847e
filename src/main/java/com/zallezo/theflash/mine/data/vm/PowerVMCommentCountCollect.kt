/*
 * Handles one response from the comment-count flow: it marks the page state completed, then on
 * success flags successLiveData and emits the data into the LiveDataScope, and on failure runs
 * errorBlock and, if asked, shows a toast and the error view.
 */
package com.zallezo.theflash.mine.data.vm

import androidx.lifecycle.LiveDataScope

import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.mine.bean.RentMessageCount
import com.zallezo.utils.ktx.Otherwise
import com.zallezo.utils.ktx.WithData

internal suspend fun PowerVMCommentCountCollect(
    it: ZallezoResponse<out RentMessageCount>, model: BaseViewModel,
    scope: LiveDataScope<RentMessageCount>,
    errorBlock: (BaseException) -> Unit,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean,
) {
    // Runs for every response, so the loading state set by onStart is cleared before either
    // branch; an error view set below replaces it.
    model.stateLiveData.value = ViewStateWithMsg(state = ViewState.STATE_COMPLETED)
    it.toString()
    if (it is ZallezoResponse.Success) {
        model.successLiveData.value = true
        it.data
        scope.emit(it.data)
    } else if (it is ZallezoResponse.Failure) {
        errorBlock.invoke(it.error)
        if (isShowErrorToast) {
            model.showErrorToast(Throwable(it.error.message))
            WithData(Unit)
        } else {
            Otherwise
        }
        if (isShowErrorView) {
            model.stateLiveData.value = ViewStateWithMsg(it.error.message, ViewState.STATE_ERROR)
            WithData(Unit)
        } else {
            Otherwise
        }
    }
}
