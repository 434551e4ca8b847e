/*
 * Turns one black-list response into LiveData updates. Every response first marks the page
 * completed. A Success flags success and emits its data to the builder's observers. A Failure runs
 * eBlock, then optionally shows a toast and an error view, each controlled by its own flag.
 */
package com.zallezo.theflash.mine.viewmodel

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.common.bean.BlackList
import com.zallezo.utils.ktx.Otherwise
import com.zallezo.utils.ktx.WithData

suspend fun LiveDataScope<BlackList>.handleBlackListResponse(
    model: BaseViewModel,
    response: ZallezoResponse<BlackList>,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean,
    eBlock: () -> Unit,
) {
    // Posted before the branch so that a Failure with isShowErrorView can replace it with
    // STATE_ERROR afterwards.
    model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
    response.toString()
    when (response) {
        is ZallezoResponse.Success -> {
            model.successLiveData.postValue(true)
            emit(response.data)
        }

        is ZallezoResponse.Failure -> {
            // eBlock runs on every Failure, before and regardless of the toast and error-view
            // flags.
            eBlock()
            when {
                isShowErrorToast -> WithData(model.showErrorToast(Throwable(response.error.message)))
                else -> Otherwise
            }
            when {
                // Posted after STATE_COMPLETED, so observers end on the error state carrying the
                // failure message.
                isShowErrorView -> WithData(
                    model.stateLiveData.postValue(
                        ViewStateWithMsg(
                            msg = response.error.message,
                            state = ViewState.STATE_ERROR,
                        ),
                    ),
                )

                else -> Otherwise
            }
        }
    }
}
