/*
 * Before a user-info flow starts collecting, posts the loading state to the view model when
 * isShowLoadingOnStart is true, using the same rules as the order and gift loaders.
 */
package com.zallezo.theflash.mine.viewmodel

import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.common.bean.MineUserBean

import kotlinx.coroutines.flow.FlowCollector

//Loading
internal suspend fun FlowCollector<ZallezoResponse<MineUserBean>>.UserInfoLoading(
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: BaseViewModel
) {
    if (!isShowLoadingOnStart) return

    // A first load posts STATE_LOADING and sets loadingLiveData; any later load posts only
    // STATE_SHOW_LOADING_DIALOG.
    if (isFirstTimeLoad) {
        model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
        model.loadingLiveData.postValue(true)
    } else {
        model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_SHOW_LOADING_DIALOG))
    }
}
