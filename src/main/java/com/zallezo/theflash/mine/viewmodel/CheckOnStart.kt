package com.zallezo.theflash.mine.viewmodel

import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg

/**
 * Does nothing unless isShowLoadingOnStart. A first load gets full-page STATE_LOADING plus
 * loadingLiveData, and later loads get only the dialog state.
 */
private suspend fun checkOnStart(
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: BaseViewModel
) {
    if (isShowLoadingOnStart) {
        if (isFirstTimeLoad) {
            model.stateLiveData.value = ViewStateWithMsg(
                state = ViewState.STATE_LOADING
            )
            model.loadingLiveData.value = true
        } else {
            model.stateLiveData.value = ViewStateWithMsg(
                state = ViewState.STATE_SHOW_LOADING_DIALOG
            )
        }
    }
}
