/*
 * Posts the loading state when a cancel-order request starts, choosing it from two flags. If
 * loading is off, nothing is posted. On first load, a full-page STATE_LOADING is posted and
 * loadingLiveData is set to true. Otherwise, a loading-dialog state is posted. The class runs from
 * a flow's onStart, and the function applies the same rules directly.
 */
package com.zallezo.theflash.common.viewmodule

import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.common.bean.SubmitOrderResultBean
import kotlinx.coroutines.flow.FlowCollector

class CancelOrderByRiderOnStart(
    private val isShowLoadingOnStart: Boolean,
    private val isFirstTimeLoad: Boolean,
    private val viewModel: BaseViewModel
) {
    suspend fun invoke(collector: FlowCollector<ZallezoResponse<SubmitOrderResultBean>>) {
        if (isShowLoadingOnStart) {
            // Example: with isShowLoadingOnStart=true and isFirstTimeLoad=false, only
            // STATE_SHOW_LOADING_DIALOG is posted and loadingLiveData is left untouched.
            if (isFirstTimeLoad) {
                viewModel.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
                viewModel.loadingLiveData.postValue(true)
            } else {
                viewModel.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_SHOW_LOADING_DIALOG))
            }
        }
    }
}

fun cancelOrderByRiderOnStart(
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: BaseViewModel,
) {
    // This early return means neither LiveData changes when loading is disabled, whatever
    // isFirstTimeLoad is.
    if (!isShowLoadingOnStart) return

    if (isFirstTimeLoad) {
        model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
        model.loadingLiveData.postValue(true)
    } else {
        model.stateLiveData.postValue(
            ViewStateWithMsg(state = ViewState.STATE_SHOW_LOADING_DIALOG))
    }
}
