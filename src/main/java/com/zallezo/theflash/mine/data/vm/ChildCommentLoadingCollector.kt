/*
 * Posts a loading state when a RentMessageList response flow starts, if enabled: a full-page
 * loading state plus the loading flag on first load, otherwise a loading-dialog state.
 */
package com.zallezo.theflash.mine.data.vm

import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.mine.bean.RentMessageList
import kotlinx.coroutines.flow.FlowCollector

/**
 * 扩展回调类，显示加载弹窗
 */
class ChildCommentLoadingCollector(
    private val isShowLoadingOnStart: Boolean,
    private val isFirstTimeLoad: Boolean,
    private val model: BaseViewModel,
) : suspend FlowCollector<ZallezoResponse<RentMessageList>>.() -> Unit {
    override suspend fun invoke(collector: FlowCollector<ZallezoResponse<RentMessageList>>) {
        // Runs before the upstream flow emits anything, so any loading state posted here comes
        // before the first response.
        if (!isShowLoadingOnStart) return
        if (isFirstTimeLoad) {
            model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
            // Only the first-load branch sets loadingLiveData; the dialog branch leaves it
            // unchanged.
            model.loadingLiveData.postValue(true)
        } else {
            model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_SHOW_LOADING_DIALOG))
        }
    }
}
