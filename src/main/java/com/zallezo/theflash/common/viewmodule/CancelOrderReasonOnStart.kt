/*
 * Posts the loading UI state before a cancel-reason request: a full-page loading state on the
 * first load, otherwise a loading dialog.
 */
package com.zallezo.theflash.common.viewmodule

import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg

fun cancelOrderReasonOnStart(
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: BaseViewModel,
) {
    // With loading disabled neither state is posted.
    if (!isShowLoadingOnStart) return

    if (isFirstTimeLoad) {
        model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
        model.loadingLiveData.postValue(true)
    } else {
        model.stateLiveData.postValue(
            ViewStateWithMsg(state = ViewState.STATE_SHOW_LOADING_DIALOG))
    }
}
