/*
 * Sets the loading state for a logout request: nothing when isShowLoadingOnStart is false,
 * full-page loading plus loadingLiveData on a first load, otherwise a loading-dialog state.
 */
package com.zallezo.theflash.mine.viewmodel

import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg

fun showLogoutLoading(isShowLoadingOnStart: Boolean, isFirstTimeLoad: Boolean, model: BaseViewModel) {
    if (!isShowLoadingOnStart) return
    if (isFirstTimeLoad) {
        model.stateLiveData.value = ViewStateWithMsg(state = ViewState.STATE_LOADING)
        model.loadingLiveData.value = true
    } else {
        model.stateLiveData.value = ViewStateWithMsg(state = ViewState.STATE_SHOW_LOADING_DIALOG)
    }
}
