/*
 * Posts loading state before a rent-deletion request, picking the multi-state view's loading state
 * on first load and a loading dialog otherwise.
 */
package com.zallezo.theflash.mine.data.vm

import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg

suspend fun BaseViewModel.deleteRentLoadingBlock(
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean
) {
    // When this is false, isFirstTimeLoad is ignored and nothing is posted.
    if (!isShowLoadingOnStart) {
        return
    }
    if (isFirstTimeLoad) {
        // 首次加载时，显示多状态View的loading状态
        stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
        // Only the first-load path sets loadingLiveData.
        loadingLiveData.postValue(true)
    } else {
        // 非首次加载时，显示PageLoadingDialog
        stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_SHOW_LOADING_DIALOG))
    }
}
