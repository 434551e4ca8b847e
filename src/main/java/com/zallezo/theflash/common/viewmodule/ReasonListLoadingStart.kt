/*
 * Posts the loading UI for a reason-list request: a full-page loading state on first load, a
 * loading dialog on later loads, and nothing when showing loading is off.
 */
package com.zallezo.theflash.common.viewmodule

import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg

suspend fun reasonListLoadingStart(
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: BaseViewModel
) {
    if (isShowLoadingOnStart.not()) return
    if (isFirstTimeLoad) {
        model.stateLiveData.postValue(
            ViewStateWithMsg(state = ViewState.STATE_LOADING)
        )
        // Only first loads also set loadingLiveData.
        model.loadingLiveData.postValue(true)
    } else {
        model.stateLiveData.postValue(
            ViewStateWithMsg(
                state = ViewState.STATE_SHOW_LOADING_DIALOG
            )
        )//show Loading dialog here.
    }
}
