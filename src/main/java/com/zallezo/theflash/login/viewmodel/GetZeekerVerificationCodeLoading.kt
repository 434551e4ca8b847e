/*
 * Posts the loading state when the verification-code flow starts, choosing between a full-page
 * loading state and a loading dialog.
 */
package com.zallezo.theflash.login.viewmodel

import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.model.ZallezoResponse
import kotlinx.coroutines.flow.FlowCollector

class GetZeekerVerificationCodeLoading(
    private val isShowLoadingOnStart: Boolean,
    private val isFirstTimeLoad: Boolean,
    private val viewModel: BaseViewModel
) {
    suspend operator fun invoke(flowCollector: FlowCollector<ZallezoResponse<Any>>) {
        // With this flag off nothing is posted; with it on, isFirstTimeLoad true gives
        // STATE_LOADING plus loadingLiveData true, and false gives only STATE_SHOW_LOADING_DIALOG.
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
