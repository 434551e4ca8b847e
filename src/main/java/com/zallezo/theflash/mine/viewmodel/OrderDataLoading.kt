/*
 * Posts the loading UI state to the view model just before an order-list flow starts collecting,
 * and does nothing unless isShowLoadingOnStart is true.
 */
package com.zallezo.theflash.mine.viewmodel

import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.mine.data.bean.OrderListBean

import kotlinx.coroutines.flow.FlowCollector

//Loading
internal suspend fun FlowCollector<ZallezoResponse<OrderListBean>>.OrderDataLoading(
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: BaseViewModel
) {
    if (!isShowLoadingOnStart) return

    // isFirstTimeLoad chooses full-page loading with loadingLiveData set to true; otherwise only
    // the loading-dialog state is posted.
    if (isFirstTimeLoad) {
        model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
        model.loadingLiveData.postValue(true)
    } else {
        model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_SHOW_LOADING_DIALOG))
    }
}
