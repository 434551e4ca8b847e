/*
 * Posts the start-of-fetch loading state to a view model's LiveData, picking between a full-page
 * loading state and a loading dialog; nothing is posted when isShowLoadingOnStart is false.
 */
package com.zallezo.theflash.mine.viewmodel

import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg

internal fun blackListLoadingStart(
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    viewModel: BaseViewModel
) {
    if (isShowLoadingOnStart) {
        // Only a first load also sets loadingLiveData; later loads just ask for the dialog.
        if (isFirstTimeLoad) {
            viewModel.stateLiveData.postValue(
                ViewStateWithMsg(
                    state = ViewState.STATE_LOADING
                )
            )
            viewModel.loadingLiveData.postValue(true)
        } else {
            viewModel.stateLiveData.postValue(
                ViewStateWithMsg(
                    state = ViewState.STATE_SHOW_LOADING_DIALOG
                )
            )
        }
    }
}
