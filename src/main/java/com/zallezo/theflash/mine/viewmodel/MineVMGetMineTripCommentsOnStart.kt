/*
 * Posts the starting loading state to the given view model: full-page loading plus loadingLiveData
 * on a first load, a loading dialog otherwise, and nothing when isShowLoadingOnStart is false.
 */
package com.zallezo.theflash.mine.viewmodel

import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg

/**
 * 从[BaseViewModel.fetchData]中复制过来的
 */
internal fun mineVMGetMineTripCommentsOnStart(
  isShowLoadingOnStart: Boolean,
  isFirstTimeLoad: Boolean,
  model: BaseViewModel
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
