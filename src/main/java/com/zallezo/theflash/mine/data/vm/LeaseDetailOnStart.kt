/*
 * Posts loading state when a lease detail request starts. It picks a full-page loading state or a
 * loading dialog depending on whether this is the first load.
 */
package com.zallezo.theflash.mine.data.vm

import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg

fun leaseDetailOnStart(
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    viewModel: BaseViewModel
) {
    // 请求开始时不需要显示加载状态则直接返回
    if (!isShowLoadingOnStart) return
    // Example: isShowLoadingOnStart true and isFirstTimeLoad false posts only
    // STATE_SHOW_LOADING_DIALOG, leaving loadingLiveData unchanged.
    if (isFirstTimeLoad) {
        // 首次加载时，当前页面状态[ViewState]设置为[ViewState.STATE_LOADING]
        viewModel.stateLiveData.postValue(
            ViewStateWithMsg(state = ViewState.STATE_LOADING))
        // 将[loadingLiveData]设置为`true`
        viewModel.loadingLiveData.postValue(true)
    } else {
        // 非第一次进行页面加载的时候，显示加载对话框
        viewModel.stateLiveData.postValue(
            ViewStateWithMsg(state = ViewState.STATE_SHOW_LOADING_DIALOG))
    }
}
