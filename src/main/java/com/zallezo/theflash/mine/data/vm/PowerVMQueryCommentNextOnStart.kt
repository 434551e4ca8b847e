/*
 * Posts the pre-request loading state for a comment query, the same steps as onStart in the fetch
 * functions: nothing when isShowLoadingOnStart is false, full-page loading on a first load,
 * otherwise a loading dialog.
 */
package com.zallezo.theflash.mine.data.vm

import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg

suspend inline fun queryCommentNextOnStart(
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: BaseViewModel
) {
    if (!isShowLoadingOnStart) return
    if (isFirstTimeLoad) {
        model.stateLiveData.postValue(
            ViewStateWithMsg(state = ViewState.STATE_LOADING)
        )
        model.loadingLiveData.postValue(true)
    } else {
        model.stateLiveData.postValue(
            ViewStateWithMsg(state = ViewState.STATE_SHOW_LOADING_DIALOG)
        )
    }
}
