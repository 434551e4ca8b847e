/*
 * Turns one network response into view model state and LiveData output. On Success it marks
 * success and emits the data; on Failure it runs the caller's error block and can also show a
 * toast and an error view.
 */
package com.zallezo.theflash.mine.data.vm

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.mine.bean.RentPublishList
import com.zallezo.utils.ktx.Otherwise
import com.zallezo.utils.ktx.WithData

internal suspend fun rentListOnResponse(
    response: ZallezoResponse<RentPublishList>,
    scope: LiveDataScope<RentPublishList>,
    model: BaseViewModel,
    errorBlock: (Throwable) -> Unit,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean,
) {
    // Completed is set first for every response, so a failure with isShowErrorView enabled
    // overwrites it with the error state below.
    model.stateLiveData.setValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
    response.toString()
    when (response) {
        is ZallezoResponse.Success -> {
            model.successLiveData.setValue(true)
            scope.emit(response.data)
        }
        is ZallezoResponse.Failure -> {
            // The caller's errorBlock runs before any toast or error view, whatever the two flags
            // are set to.
            errorBlock(response.error)
            when (isShowErrorToast) {
                true -> {
                    model.showErrorToast(Throwable(response.error.message))
                    WithData(Unit)
                }
                else -> Otherwise
            }
            when (isShowErrorView) {
                true -> {
                    model.stateLiveData.setValue(ViewStateWithMsg(response.error.message, ViewState.STATE_ERROR))
                    WithData(Unit)
                }
                else -> Otherwise
            }
        }
        else -> Unit
    }
}
