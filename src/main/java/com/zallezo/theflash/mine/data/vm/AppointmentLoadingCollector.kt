/*
 * Posts a loading state to the view model when a response flow starts, if enabled: a full-page
 * loading state plus loadingLiveData on first load, otherwise a loading-dialog state.
 */
package com.zallezo.theflash.mine.data.vm

import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.model.ZallezoResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 扩展回调类，显示加载弹窗
 */
class AppointmentLoadingCollector(
    private val isShowLoadingOnStart: Boolean,
    private val isFirstTimeLoad: Boolean,
    private val model: BaseViewModel,
) : suspend FlowCollector<ZallezoResponse<Any>>.() -> Unit {
    override suspend fun invoke(collector: FlowCollector<ZallezoResponse<Any>>) {
        // Returning here leaves both LiveData fields untouched, so no loading UI appears.
        if (!isShowLoadingOnStart) return
        if (isFirstTimeLoad) {
            model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
            // Only the first-load branch sets loadingLiveData; the dialog branch leaves it as it
            // was.
            model.loadingLiveData.postValue(true)
        } else {
            model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_SHOW_LOADING_DIALOG))
        }
    }
}
