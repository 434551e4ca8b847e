/*
 * Uses the same loading-state logic as the unread-count start hook, before the new-order request
 * runs.
 */
package com.zallezo.theflash.common.viewmodule

import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg

suspend fun queryNewOrderOnStart(isShowLoadingOnStart: Boolean, isFirstTimeLoad: Boolean, model: BaseViewModel) {
    if (!isShowLoadingOnStart) return
    // Only the first load also sets loadingLiveData to true; later loads just request a loading
    // dialog.
    if (isFirstTimeLoad) {
        model.stateLiveData.value = ViewStateWithMsg(state = ViewState.STATE_LOADING)
        model.loadingLiveData.value = true
    } else {
        model.stateLiveData.value =
            ViewStateWithMsg(state = ViewState.STATE_SHOW_LOADING_DIALOG)
    }
}
