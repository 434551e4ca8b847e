/*
 * Sets the loading state before the flow starts, only when isShowLoadingOnStart is true: a first
 * load gets the full-page loading state and loadingLiveData, later loads a loading dialog.
 */
package com.zallezo.theflash.mine.data.vm

import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg

fun PowerVMCommentCountOnStart(
    isShowLoadingOnStart: Boolean, isFirstTimeLoad: Boolean, model: BaseViewModel
) {
    if (!isShowLoadingOnStart) return
    if (isFirstTimeLoad) {
        model.stateLiveData.value = ViewStateWithMsg(state = ViewState.STATE_LOADING)
        model.loadingLiveData.value = true
    } else {
        model.stateLiveData.value = ViewStateWithMsg(state = ViewState.STATE_SHOW_LOADING_DIALOG)
    }
}
