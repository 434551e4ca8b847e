/*
 * Handles one app-config response. It first marks the page state completed. On success it sets the
 * success flag and emits the data into the given LiveData scope. On failure it calls onError, then
 * uses the two flags to decide whether to show a toast and an error state carrying the error
 * message.
 */
package com.zallezo.theflash.common.viewmodule

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.common.bean.AppConfigBean
import com.zallezo.utils.ktx.Otherwise
import com.zallezo.utils.ktx.WithData

/**
 * 请求成功或者失败
 */
internal suspend fun getAppConfigCollect(
    it: LiveDataScope<AppConfigBean>,
    t: ZallezoResponse<AppConfigBean>,
    model: BaseViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean,
    onError: (BaseException) -> Unit,
) {
    // This is posted for both outcomes, so any loading state set at start gets replaced.
    model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
    t.toString()
    when (t) {
        is ZallezoResponse.Success -> {
            model.successLiveData.postValue(true)
            t.data
            // emit hands the config to the LiveData that observers of this scope receive.
            it.emit(t.data)
        }

        is ZallezoResponse.Failure -> {
            onError(t.error)
            // 间接事件通知页面
            if (isShowErrorToast) {
                model.showErrorToast(Throwable(message = t.error.message))
                WithData(Unit)
            } else {
                Otherwise
            }
            // When this flag is on, STATE_ERROR is posted after the STATE_COMPLETED from above, so
            // it is the later state.
            if (isShowErrorView) {
                model.stateLiveData.postValue(
                    ViewStateWithMsg(
                        t.error.message,
                        ViewState.STATE_ERROR
                    )
                )
                WithData(Unit)
            } else {
                Otherwise
            }

        }
    }
}
