/*
 * Chooses which loading indicator to post when the banner flow starts. It posts nothing if loading
 * is off, a full loading state on first load, and a loading dialog otherwise.
 */
package com.zallezo.theflash.mine.data.vm

import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.mine.bean.BannerBean
import kotlinx.coroutines.flow.FlowCollector

internal class BannerStartHandler(
    private val isShowLoadingOnStart: Boolean,
    private val isFirstTimeLoad: Boolean,
    private val model: BaseViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<ZallezoResponse<List<BannerBean>>>) {
        if (isShowLoadingOnStart) {
            if (isFirstTimeLoad) {
                model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
                // Only the first-load path also sets loadingLiveData.
                model.loadingLiveData.postValue(true)
            } else {
                // For example, isShowLoadingOnStart=true with isFirstTimeLoad=false posts only
                // STATE_SHOW_LOADING_DIALOG.
                model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_SHOW_LOADING_DIALOG))
            }
        }
    }
}
