/*
 * Maps two flags onto a view model's loading state: nothing when loading is off, a full loading
 * state plus loadingLiveData on a first load, and a loading dialog otherwise. checkOnStart sets
 * the values directly, while showCheckLoading posts them, so the latter can be called off the main
 * thread.
 */
package com.zallezo.theflash.mine.viewmodel

import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg

private suspend fun checkOnStart(
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: BaseViewModel
) {
    if (isShowLoadingOnStart) {
        if (isFirstTimeLoad) {
            model.stateLiveData.value = ViewStateWithMsg(
                state = ViewState.STATE_LOADING
            )
            model.loadingLiveData.value = true
        } else {
            model.stateLiveData.value = ViewStateWithMsg(
                state = ViewState.STATE_SHOW_LOADING_DIALOG
            )
        }
    }
}

fun showCheckLoading(model: BaseViewModel, isShowLoadingOnStart: Boolean, isFirstTimeLoad: Boolean) {
    // Returns early, leaving both LiveData untouched, when loading is off.
    if (!isShowLoadingOnStart) return
    if ((isFirstTimeLoad)) {
        // 第一次加载 更新loading 状态
        model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
        model.loadingLiveData.postValue(true)
    } else {
        // 不是第一次加载，显示loading dialog
        model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_SHOW_LOADING_DIALOG))
    }
}
