/*
 * Collects a flow of RentMessageList responses and turns each one into LiveData updates on model
 * and emissions into the given LiveDataScope. Before collection starts, queryCommentNextLoading is
 * called with the loading flags. Each response first posts STATE_COMPLETED. A Success then posts
 * true to successLiveData and emits its data, while a Failure calls errorBlock and, depending on
 * its flags, shows a toast and posts STATE_ERROR. Exceptions thrown upstream are caught and can
 * reach the user only as an optional toast.
 */
package com.zallezo.theflash.mine.data.vm

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.mine.bean.RentMessageList
import com.zallezo.utils.ktx.getOrElse
import com.zallezo.utils.ktx.ifTrue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

internal suspend fun BaseViewModel.queryCommentNextFlow(
    flow: Flow<ZallezoResponse<RentMessageList>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: BaseViewModel,
    isShowErrorToast: Boolean,
    errorBlock: (BaseException) -> Unit,
    isShowErrorView: Boolean,
    scope: LiveDataScope<RentMessageList>
) { flow
        .onStart { queryCommentNextLoading(isShowLoadingOnStart, isFirstTimeLoad, model) }
        .catch { e ->
            isShowErrorToast.ifTrue {
                // Wrapping the message in a new Throwable keeps only the text, not the original
                // exception type or stack trace.
                model.showErrorToast(Throwable(e.message))
            }.getOrElse {

            }
        }
        .collectLatest { response ->
            model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
            response.toString()
            if (response is ZallezoResponse.Success) {
                // 将请求成功状态设置为true
                model.successLiveData.postValue(true)
                //  将 response 数据放入到 LiveDataScope<RentMessageList> 的 data 中，向下游发射。
                scope.emit(response.data)
            } else if (response is ZallezoResponse.Failure) {
                // errorBlock runs before any toast or error view, so the caller gets the raw
                // BaseException first.
                errorBlock(response.error)
                isShowErrorToast.ifTrue {
                    model.showErrorToast(Throwable(response.error.message))
                }.getOrElse {

                }
                isShowErrorView.ifTrue {
                    model.stateLiveData.postValue(
                        ViewStateWithMsg(
                            state = ViewState.STATE_ERROR,
                            msg = response.error.message
                        )
                    )
                }.getOrElse {

                }
            }
        }
}
