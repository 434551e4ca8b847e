/*
 * Called from onStart in the news-list fetch, so it runs before any response. It posts nothing
 * unless isShowLoadingOnStart is set. A first load gets STATE_LOADING plus loadingLiveData true,
 * and later loads get STATE_SHOW_LOADING_DIALOG instead.
 */
package com.zallezo.theflash.mine.viewmodel

import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg

fun showMineNewsLoading(
    model: BaseViewModel,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
) {
    if (!isShowLoadingOnStart) {
        return
    }
    if (isFirstTimeLoad) {
        model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
        model.loadingLiveData.postValue(true)
    } else {
        model.stateLiveData.postValue(
            ViewStateWithMsg(state = ViewState.STATE_SHOW_LOADING_DIALOG),
        )
    }
}
