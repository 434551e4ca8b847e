/*
 * Turns one comment-deletion response into view-model state. Both outcomes first post a completed
 * state. A success sets the success flag and emits the data into the LiveDataScope. A failure
 * calls the error callback, then optionally shows a toast and an error view.
 */
package com.zallezo.theflash.mine.data.vm

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.mine.bean.RentMessageDelete
import com.zallezo.utils.ktx.Otherwise
import com.zallezo.utils.ktx.WithData

suspend fun BaseViewModel.deleteCommentResponseHandler(
    it: ZallezoResponse<RentMessageDelete>,
    liveDataScope: LiveDataScope<RentMessageDelete>,
    errorBlock: (BaseException) -> Unit,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean
) {
    // This is posted before the when, so it ends any loading state on both branches. postValue
    // keeps only the latest pending value, so a following STATE_ERROR may be the only state
    // observers see.
    this.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
    it.toString()
    when (it) {
        is ZallezoResponse.Success -> {
            successLiveData.postValue(true)
            it.data
            // emit suspends and hands the deleted-comment data to the LiveData built from
            // liveDataScope.
            liveDataScope.emit(it.data)
        }
        is ZallezoResponse.Failure -> {
            // The caller's callback runs on every failure, whatever the two display flags are.
            errorBlock(it.error)
            if (isShowErrorToast) {
                // Only the message is kept, so the toast gets a new Throwable without the original
                // exception type or stack trace.
                this@deleteCommentResponseHandler.showErrorToast(Throwable(it.error.message))
                WithData(Unit)
            } else {
                Otherwise
            }
            // This check is independent of the toast check, so both the toast and the error view
            // can appear for one failure.
            if (isShowErrorView) {
                this@deleteCommentResponseHandler.stateLiveData.postValue(
                    ViewStateWithMsg(msg = it.error.message, state = ViewState.STATE_ERROR)
                )
                WithData(Unit)
            } else {
                Otherwise
            }
        }
    }
}
