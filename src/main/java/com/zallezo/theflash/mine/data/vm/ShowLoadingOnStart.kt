/*
 * Posts the loading state for a request that is about to start: a full-page loading state plus
 * loadingLiveData on first load, and otherwise a loading dialog.
 */
package com.zallezo.theflash.mine.data.vm

import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg

suspend fun showLoadingOnStart(
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: BaseViewModel
) {
    // When loading is off, nothing is posted.
    if (!isShowLoadingOnStart) {
        return
    }
    if (isFirstTimeLoad) {
        model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
        model.loadingLiveData.postValue(true)
    } else {
        model.stateLiveData.postValue(
            ViewStateWithMsg(state = ViewState.STATE_SHOW_LOADING_DIALOG)
        )
    }
}
