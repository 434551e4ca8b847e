/*
 * Posts the start-of-load state for the user-info flow before upstream is collected, picking
 * either a full-page state or a dialog.
 */
package com.zallezo.theflash.login.viewmodel

import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.common.bean.UserInfoBean
import kotlinx.coroutines.flow.FlowCollector

class LoginFetchDataLoading(
    private val isShowLoadingOnStart: Boolean,
    private val isFirstTimeLoad: Boolean,
    private val viewModel: BaseViewModel
) {
    suspend operator fun invoke(flowCollector: FlowCollector<ZallezoResponse<UserInfoBean>>) {
        // Example: isShowLoadingOnStart true with isFirstTimeLoad false posts only
        // STATE_SHOW_LOADING_DIALOG and leaves loadingLiveData untouched; with
        // isShowLoadingOnStart false nothing is posted.
        if (isShowLoadingOnStart) {
            if (isFirstTimeLoad) {
                viewModel.stateLiveData.postValue(
                    ViewStateWithMsg(state = ViewState.STATE_LOADING)
                )
                viewModel.loadingLiveData.postValue(true)
            } else {
                viewModel.stateLiveData.postValue(
                    ViewStateWithMsg(state = ViewState.STATE_SHOW_LOADING_DIALOG)
                )
            }
        }
    }
}
