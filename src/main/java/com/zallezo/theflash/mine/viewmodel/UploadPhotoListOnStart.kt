/*
 * Posts loading state before an upload starts: nothing when isShowLoadingOnStart is false,
 * full-page loading plus the loading flag on a first load, and otherwise only the loading-dialog
 * state.
 */
package com.zallezo.theflash.mine.viewmodel

import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg

internal fun uploadPhotoListOnStart(
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: BaseViewModel,
) {
    if (!isShowLoadingOnStart) return
    if (isFirstTimeLoad) {
        model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
        model.loadingLiveData.postValue(true)
    } else {
        model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_SHOW_LOADING_DIALOG))
    }
}
