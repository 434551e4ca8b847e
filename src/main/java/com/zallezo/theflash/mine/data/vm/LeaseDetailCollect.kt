/*
 * Applies one lease detail response to the view model. STATE_COMPLETED is posted before any
 * branch. On Success, successLiveData becomes true and the RentGlobalPublish data is emitted to
 * the scope. On Failure, the error goes to errorBlock and may also be shown as a toast or an error
 * page.
 */
package com.zallezo.theflash.mine.data.vm

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.mine.bean.RentGlobalPublish

suspend fun leaseDetailCollect(
    response: ZallezoResponse<RentGlobalPublish>,
    scope: LiveDataScope<RentGlobalPublish?>,
    errorBlock: ((BaseException) -> Unit),
    isShowErrorToast: Boolean,
    viewModel: BaseViewModel,
    isShowErrorView: Boolean
) {
    // 当请求成功、失败[ZallezoResponse.error]时，页面状态[ViewStateWithMsg.state]都设置为[ViewState.STATE_COMPLETED]，表示请求处理已完毕
    viewModel.stateLiveData.postValue(
        ViewStateWithMsg(state = ViewState.STATE_COMPLETED))

    response.toString()
    // For example, a Failure with both flags true posts STATE_COMPLETED and then STATE_ERROR
    // carrying the error message. An observer may get only STATE_ERROR, since postValue delivers
    // just the latest pending value.
    when (response) {
        is ZallezoResponse.Success -> {
            // 请求成功时，将[ViewModel.successLiveData]设置为`true`
            viewModel.successLiveData.postValue(true)

            response.data

            // 发射[response.data]
            scope.emit(response.data)
        }

        is ZallezoResponse.Failure -> {
            // errorBlock is called on every Failure, independent of isShowErrorToast and
            // isShowErrorView.
            errorBlock.invoke(response.error)

            // 显示错误的[Toast]
            if (isShowErrorToast) {
                // 请求错误时，将[response.error]转为[Throwable]
                viewModel.showErrorToast(Throwable(response.error.message))
            }

            // 展示错误页面
            if (isShowErrorView) {
                // 当前页面状态[ViewState]设置为[ViewState.STATE_ERROR]
                viewModel.stateLiveData.postValue(ViewStateWithMsg(
                    msg = response.error.message,
                    state = ViewState.STATE_ERROR
                ))
            }
        }
    }
}
