/*
 * Posts the loading state a request shows before it starts.
 */
package com.zallezo.theflash.login.viewmodel

import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg

internal fun showLoadingOnStart(
    vm: BaseViewModel,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean
) {
    if (!isShowLoadingOnStart) return
    // A first load gets a full loading page plus the loading flag, while later loads only get a
    // loading dialog.
    if (isFirstTimeLoad) {
        vm.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
        vm.loadingLiveData.postValue(true)
    } else {
        vm.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_SHOW_LOADING_DIALOG))
    }
}
