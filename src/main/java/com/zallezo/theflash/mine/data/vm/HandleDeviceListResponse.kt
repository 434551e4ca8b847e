/*
 * Applies one device-list response to view-model state and the LiveData builder, with the same
 * steps as the collector in fetchDailyNotice but for a single response passed in. Completed state
 * is posted first, so any loading state set by showLoadingOnStart is cleared on both success and
 * failure.
 */
package com.zallezo.theflash.mine.data.vm

import androidx.lifecycle.LiveDataScope

import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.mine.bean.DeviceInfo
import com.zallezo.utils.ktx.Otherwise
import com.zallezo.utils.ktx.WithData

/**
 * 处理具体业务
 */
suspend fun LiveDataScope<List<DeviceInfo>>.handleDeviceListResponse(
    response: ZallezoResponse<List<DeviceInfo>>,
    model: BaseViewModel,
    errorBlock: (BaseException) -> Unit,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean
) {
    model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
    response.toString()
    when (response) {
        is ZallezoResponse.Success -> {
            model.successLiveData.postValue(true)
            emit(response.data)
        }

        is ZallezoResponse.Failure -> {
            // errorBlock runs before the toast and the error view, whatever the two flags are.
            errorBlock(response.error)
            if (isShowErrorToast) {
                model.showErrorToast(Throwable(response.error.message))
                WithData(Unit)
            } else {
                Otherwise
            }
            // The error view reuses the failure message, so the toast and the view show the same
            // text when both flags are set.
            if (isShowErrorView) {
                model.stateLiveData.postValue(
                    ViewStateWithMsg(
                        response.error.message,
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
