/*
 * Chooses how to show loading before an edit request: nothing when disabled, a full loading state
 * plus loadingLiveData on first load, otherwise a loading dialog state.
 */
package com.zallezo.theflash.mine.viewmodel

import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg

fun showEditLoading(model: BaseViewModel, isShowLoadingOnStart: Boolean, isFirstTimeLoad: Boolean) {
    if (!isShowLoadingOnStart) return
    if ((isFirstTimeLoad)) {
        model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
        model.loadingLiveData.postValue(true)
    } else {
        model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_SHOW_LOADING_DIALOG))
    }
}
