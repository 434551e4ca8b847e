/*
 * Posts the loading state when a one-key login flow starts, following the same rules as the
 * onStart step of loginZeekerTelCodeLiveData.
 */
package com.zallezo.theflash.login.viewmodel

import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.common.bean.UserInfoBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ZallezoResponse<UserInfoBean>>.oneKeyLoginOnStart(
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: BaseViewModel
) {
    // Nothing is posted when loading is disabled; otherwise first loads get a full-page loading
    // state and loadingLiveData true, later loads only a loading dialog.
    if (!isShowLoadingOnStart) return
    if (isFirstTimeLoad) {
        model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
        model.loadingLiveData.postValue(true)
    } else {
        model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_SHOW_LOADING_DIALOG))
    }
}
