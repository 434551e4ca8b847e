/*
 * Picks the loading indicator before the pid-list request. A first load posts full-page
 * STATE_LOADING and loadingLiveData set to true, a reload posts STATE_SHOW_LOADING_DIALOG, and
 * nothing is posted if loading is off.
 */
package com.zallezo.theflash.common.viewmodule

import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg

/**
 * 开始加载数据
 */
internal suspend fun getPidListLoadingStart(
    isShowLoadingOnStart: Boolean, isFirstTimeLoad: Boolean, model: BaseViewModel
) {
    if (isShowLoadingOnStart) {
        if (isFirstTimeLoad) {
            model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
            model.loadingLiveData.postValue(true)
        } else {
            model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_SHOW_LOADING_DIALOG))
        }
    }
}
