/*
 * Posts loading state when a request starts. Nothing is posted when isShowLoadingOnStart is false.
 * On first load it posts a full-page loading state and sets loadingLiveData to true. Otherwise it
 * posts a loading-dialog state.
 */
package com.zallezo.theflash.login.viewmodel

import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg

internal suspend fun fetchDataOnStart(
    model: BaseViewModel,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
) {
    if (!isShowLoadingOnStart) {
        return
    }
    if (isFirstTimeLoad) {
        model.stateLiveData.postValue(
            ViewStateWithMsg(
                state = ViewState.STATE_LOADING
            )
        )
        model.loadingLiveData.postValue(true)
    } else {
        model.stateLiveData.postValue(
            ViewStateWithMsg(
                state = ViewState.STATE_SHOW_LOADING_DIALOG
            )
        )
    }
}
