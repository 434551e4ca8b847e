/*
 * Picks the loading indicator posted when a request starts. It posts nothing when
 * isShowLoadingOnStart is false. A first load gets the full-page loading state plus
 * loadingLiveData, and later loads get the loading-dialog state.
 */
package com.zallezo.theflash.common.viewmodule

import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg

fun showLocationLoadingOnStart(
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    viewModel: BaseViewModel,
) {
    if (isShowLoadingOnStart) {
        //如果调用该方法时，指定了显示 loading , 则需要判断 isFirstTimeLoad
        // true - 首次加载显示的是 当前页面的 loading
        // false - 显示的是dialog 加载中
        when (isFirstTimeLoad) {
            true -> {
                viewModel.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
                viewModel.loadingLiveData.postValue(true)
            }
            false -> {
                viewModel.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_SHOW_LOADING_DIALOG))
            }
        }
    }
}
