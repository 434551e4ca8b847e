/*
 * Maps one Boolean rent-deletion response onto the view model. A completed state is always posted
 * first. On success, the success flag is set and the Boolean is emitted. On failure, the error
 * callback runs, then a message-only toast and an error state follow when their flags are set.
 */
package com.zallezo.theflash.mine.data.vm

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.utils.ktx.Otherwise
import com.zallezo.utils.ktx.WithData

/**
 * 删除租赁信息
 */
suspend fun BaseViewModel.deleteRentResponseHandler(
    it: ZallezoResponse<Boolean>,
    liveDataScope: LiveDataScope<Boolean>,
    errorBlock: (BaseException) -> Unit,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean
) {
    // Posted on both branches. With isShowErrorView set, a pending completed state may be
    // overwritten by STATE_ERROR before observers see it.
    this.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
    it.toString()
    when (it) {
        is ZallezoResponse.Success -> {
            successLiveData.postValue(true)
            it.data
            // The emitted value is the server's Boolean. A Success response can therefore still
            // deliver false.
            liveDataScope.emit(it.data)
        }
        is ZallezoResponse.Failure -> {
            errorBlock(it.error)
            if (isShowErrorToast) {
                this@deleteRentResponseHandler.showErrorToast(Throwable(it.error.message))
                WithData(Unit)
            } else {
                Otherwise
            }
            // Toast and error view are chosen separately, so neither, either or both can occur.
            if (isShowErrorView) {
                this@deleteRentResponseHandler.stateLiveData.postValue(
                    ViewStateWithMsg(msg = it.error.message, state = ViewState.STATE_ERROR)
                )
                WithData(Unit)
            } else {
                Otherwise
            }
        }
    }
}
