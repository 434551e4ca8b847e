/*
 * Sets the loading state before the unread-count request runs, and does nothing when
 * isShowLoadingOnStart is false.
 */
package com.zallezo.theflash.common.viewmodule

import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg

suspend fun queryAllMessageUnReadNumOnStart(isShowLoadingOnStart: Boolean, isFirstTimeLoad: Boolean, model: BaseViewModel) {
    // nothing need to do
    if (!isShowLoadingOnStart) return

    // The first load shows full-page loading; later loads use a dialog instead.
    if (isFirstTimeLoad) {
        model.stateLiveData.value = ViewStateWithMsg(state = ViewState.STATE_LOADING)
        model.loadingLiveData.value = true
    } else {
        model.stateLiveData.value =
            ViewStateWithMsg(state = ViewState.STATE_SHOW_LOADING_DIALOG)
    }
}
