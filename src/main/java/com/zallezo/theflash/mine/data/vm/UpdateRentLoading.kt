/*
 * Posts the loading state when a request starts: nothing if isShowLoadingOnStart is false,
 * full-page loading on a first load, and a loading dialog otherwise.
 */
package com.zallezo.theflash.mine.data.vm

import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.utils.ktx.getOrElse
import com.zallezo.utils.ktx.ifTrue

internal suspend fun BaseViewModel.updateRentLoading(isShowLoadingOnStart: Boolean, isFirstTimeLoad: Boolean, model: BaseViewModel) {
    // For example, (true, false) posts only STATE_SHOW_LOADING_DIALOG and leaves loadingLiveData
    // untouched.
    isShowLoadingOnStart.ifTrue {
        isFirstTimeLoad.ifTrue {
            model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
            model.loadingLiveData.postValue(true)
        }.getOrElse {
            model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_SHOW_LOADING_DIALOG))
        }
    }
}
