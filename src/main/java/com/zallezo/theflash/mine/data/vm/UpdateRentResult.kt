/*
 * Handles one String response from a rent update against model's LiveData and the given
 * LiveDataScope. It always posts STATE_COMPLETED first, which replaces any loading state whatever
 * the outcome. A Success posts true to successLiveData and emits its data downstream. A Failure
 * calls errorBlock, then, depending on its flags, shows a toast and posts STATE_ERROR with the
 * error message.
 */
package com.zallezo.theflash.mine.data.vm

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.utils.ktx.getOrElse
import com.zallezo.utils.ktx.ifTrue

internal suspend fun BaseViewModel.updateRentResult(
    response: ZallezoResponse<String>,
    model: BaseViewModel,
    errorBlock: (BaseException) -> Unit,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean,
    scope: LiveDataScope<String>
) {
    model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
    response.toString()
    if (response is ZallezoResponse.Success) {
        // 将请求成功状态设置为true
        model.successLiveData.postValue(true)
        //  将 response 数据放入到 LiveDataScope<String> 的 data 中，向下游发射。
        scope.emit(response.data)
    } else if (response is ZallezoResponse.Failure) {
        errorBlock(response.error)
        isShowErrorToast.ifTrue {
            model.showErrorToast(Throwable(response.error.message))
        }.getOrElse {

        }
        // With both flags false, a Failure is reported only through errorBlock.
        isShowErrorView.ifTrue {
            model.stateLiveData.postValue(
                ViewStateWithMsg(
                    state = ViewState.STATE_ERROR,
                    msg = response.error.message
                )
            )
        }.getOrElse {

        }
    }
}
