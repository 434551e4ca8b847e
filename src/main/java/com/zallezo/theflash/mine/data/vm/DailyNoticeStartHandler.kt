/*
 * Posts the starting loading state for a flow of string-list responses, using the same rules as
 * the banner start handler. It posts nothing when loading is off, STATE_LOADING plus
 * loadingLiveData on first load, and STATE_SHOW_LOADING_DIALOG otherwise.
 */
package com.zallezo.theflash.mine.data.vm

import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.model.ZallezoResponse
import kotlinx.coroutines.flow.FlowCollector

internal class DailyNoticeStartHandler(
    private val isShowLoadingOnStart: Boolean,
    private val isFirstTimeLoad: Boolean,
    private val model: BaseViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<ZallezoResponse<List<String>>>) {
        // With isShowLoadingOnStart false, nothing is posted at all.
        if (isShowLoadingOnStart) {
            if (isFirstTimeLoad) {
                model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
                model.loadingLiveData.postValue(true)
            } else {
                model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_SHOW_LOADING_DIALOG))
            }
        }
    }
}
