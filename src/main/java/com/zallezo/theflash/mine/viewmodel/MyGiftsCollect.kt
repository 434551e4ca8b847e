/*
 * Handles one collected gifts response inside a LiveData builder. It first sets the page state to
 * completed. On success it sets successLiveData and emits the data, which may be null. On failure
 * it passes the error to errorBlock, then shows a toast and switches to the error view if the
 * flags ask for them.
 */
package com.zallezo.theflash.mine.viewmodel

import androidx.lifecycle.LiveDataScope

import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.mine.data.bean.GiftsBean
import com.zallezo.utils.ktx.Otherwise
import com.zallezo.utils.ktx.WithData

internal suspend inline fun LiveDataScope<GiftsBean?>.myGiftsCollect(
    view: BaseViewModel,
    errorBlock: (Throwable) -> Unit,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean,
    response: ZallezoResponse<GiftsBean?>
) {
    // 先标记加载完成，失败时再按需显示错误页
    view.stateLiveData.value = ViewStateWithMsg(state = ViewState.STATE_COMPLETED)
    response.toString()
    when (response) {
        is ZallezoResponse.Success -> {
            view.successLiveData.value = true
            response.data
            // A null GiftsBean is still emitted, so observers must handle null.
            emit(response.data)
        }

        is ZallezoResponse.Failure -> {
            errorBlock.invoke(response.error)
            if (isShowErrorToast) {
                view.showErrorToast(Throwable(response.error.message))
                WithData(Unit)
            } else {
                Otherwise
            }
            // The error view is set last, so it replaces the completed state set at the start.
            if (isShowErrorView) {
                view.stateLiveData.value = ViewStateWithMsg(response.error.message, ViewState.STATE_ERROR)
                WithData(Unit)
            } else {
                Otherwise
            }
        }
    }
}
