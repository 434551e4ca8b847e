/*
 * Sets the loading state before the rent list request when isShowLoadingOnStart is true. The first
 * load shows page loading and sets loadingLiveData, while later loads only request a loading
 * dialog.
 */
package com.zallezo.theflash.mine.data.vm

import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg

internal fun rentListOnStart(
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: BaseViewModel,
){
    if (isShowLoadingOnStart) {
        if (isFirstTimeLoad) {
            model.stateLiveData.setValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
            model.loadingLiveData.setValue(true)
        } else {
            model.stateLiveData.setValue(ViewStateWithMsg(state = ViewState.STATE_SHOW_LOADING_DIALOG))
        }
    }
}
