/*
 * Maps one banner response to view-model state. It first marks loading complete, then either emits
 * the data into the LiveData scope or reports the failure through the callback, toast and error
 * view as the flags allow.
 */
package com.zallezo.theflash.mine.data.vm

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.mine.bean.BannerBean

internal class BannerResultHandler(
    private val model: BaseViewModel, private val errorBlock: (BaseException) -> Unit,
    private val isShowErrorToast: Boolean,
    private val isShowErrorView: Boolean,
    private val scope: LiveDataScope<List<BannerBean>>
) {
    suspend operator fun invoke(response: ZallezoResponse<List<BannerBean>>) {
        // Posted before branching, so completion is signalled for both success and failure.
        model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
        response.toString()
        when (response) {
            is ZallezoResponse.Success -> {
                model.successLiveData.postValue(true)
                scope.emit(response.data)
            }
            is ZallezoResponse.Failure -> {
                // errorBlock runs before the toast or error view, whatever the flags are.
                errorBlock.invoke(response.error)
                if (isShowErrorToast) {
                    model.showErrorToast(Throwable(response.error.message))
                }
                if (isShowErrorView) {
                    // This error state replaces the completed state posted above and carries the
                    // failure message.
                    model.stateLiveData.postValue(
                        ViewStateWithMsg(
                            state = ViewState.STATE_ERROR, msg = response.error.message
                        )
                    )
                }
            }
        }
    }
}
