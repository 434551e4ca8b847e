/*
 * Collects a flow of news-list responses inside a LiveData builder, emitting the list only on
 * success and reporting progress and errors through the view model's LiveData fields. onStart
 * posts loading before the upstream runs, catch handles its exceptions, and collect posts
 * completion and then branches on the response type.
 */
package com.zallezo.theflash.mine.viewmodel

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.mine.data.bean.NewsListBean
import com.zallezo.utils.ktx.ifTrue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

/**
 * 从[BaseViewModel.fetchData]中复制过来的
 */
internal suspend fun LiveDataScope<NewsListBean>.mineVMGetMineNewsFetchDataDefault(
  flow: Flow<ZallezoResponse<NewsListBean>>,
  isShowLoadingOnStart: Boolean,
  isFirstTimeLoad: Boolean,
  model: BaseViewModel,
  isShowErrorToast: Boolean,
  isShowErrorView: Boolean,
  eBlock: () -> Unit
) {
  flow
    .onStart {
      if (isShowLoadingOnStart) {
        // A first load gets the full-page loading state plus loadingLiveData set to true, while
        // later loads get only a loading dialog.
        if (isFirstTimeLoad) {
          model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
          model.loadingLiveData.postValue(true)
        } else {
          model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_SHOW_LOADING_DIALOG))
        }
      }
    }
    .catch {
      // Only exceptions from the upstream and onStart land here, and the flow then ends with
      // nothing emitted.
      isShowErrorToast
        .ifTrue {
          model.showErrorToast(Throwable(it.message))
        }
    }
    .collect {
      // This is posted for failures too, so an error view posted below supersedes it.
      model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
      it.toString()
      when (it) {
        is ZallezoResponse.Success -> {
          model.successLiveData.postValue(true)

          emit(it.data)
        }
        is ZallezoResponse.Failure -> {
          it.error

          eBlock()

          isShowErrorToast
            .ifTrue {
              model.showErrorToast(Throwable(it.error.message))
            }
          isShowErrorView
            .ifTrue {
              model.stateLiveData.postValue(
                ViewStateWithMsg(
                  it.error.message,
                  ViewState.STATE_ERROR
                )
              )
            }

        }
      }
    }
}
