/*
 * Sets the view model's loading state before a request: a full-page loading state on the first
 * load, and a loading dialog otherwise.
 */
package com.zallezo.theflash.mine.data.vm

import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg

internal fun homePopOnStart(
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: BaseViewModel,
){
    // When loading is off, neither LiveData is touched.
    if (isShowLoadingOnStart) {
        if (isFirstTimeLoad) {
            model.stateLiveData.value=ViewStateWithMsg(state = ViewState.STATE_LOADING)
            model.loadingLiveData.value=true
        } else {
            model.stateLiveData.value=ViewStateWithMsg(state = ViewState.STATE_SHOW_LOADING_DIALOG)
        }
    }
}
