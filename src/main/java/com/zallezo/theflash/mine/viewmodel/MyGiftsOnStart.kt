/*
 * Start hook for the gifts request flow, with the same branching as the trip-comments start hook;
 * nothing happens unless isShowLoadingOnStart is true.
 */
package com.zallezo.theflash.mine.viewmodel

import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.mine.data.bean.GiftsBean

import kotlinx.coroutines.flow.FlowCollector

internal inline fun FlowCollector<ZallezoResponse<GiftsBean?>>.myGiftsOnStart(
    isShowLoadingOnStart: Boolean, isFirstTimeLoad: Boolean, view: BaseViewModel
) {
    if (isShowLoadingOnStart) {
        // A first load shows the full-page loading state and sets loadingLiveData to true; later
        // loads only request a loading dialog and leave loadingLiveData unchanged.
        if (isFirstTimeLoad) {
            view.stateLiveData.value = ViewStateWithMsg(state = ViewState.STATE_LOADING)
            view.loadingLiveData.value = true
        } else {
            view.stateLiveData.value = ViewStateWithMsg(state = ViewState.STATE_SHOW_LOADING_DIALOG)
        }
    }
}
