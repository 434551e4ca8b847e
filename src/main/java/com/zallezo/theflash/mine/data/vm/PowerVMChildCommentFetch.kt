/*
 * Collects a comment request flow and turns each ZallezoResponse into LiveData updates on the
 * given BaseViewModel, emitting the payload of each Success into this LiveDataScope. The onStart
 * block sets the loading state before the first item arrives. Each collected item first marks the
 * state completed, then branches on Success or Failure. An exception thrown upstream reaches only
 * catch, which at most shows a toast and neither calls errorBlock nor changes stateLiveData.
 */
package com.zallezo.theflash.mine.data.vm

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.mine.bean.RentMessageList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

//扩展函数，留言
internal suspend fun LiveDataScope<RentMessageList?>.fetchChildComment(
    flow: Flow<ZallezoResponse<RentMessageList?>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: BaseViewModel,
    isShowErrorToast: Boolean,
    errorBlock: (BaseException) -> Unit,
    isShowErrorView: Boolean,
) = flow.onStart {
    if (isShowLoadingOnStart) {
        // A first load shows the full-page loading state and raises loadingLiveData; later loads
        // only ask for a loading dialog.
        if (isFirstTimeLoad) {
            model.stateLiveData.value = ViewStateWithMsg(state = ViewState.STATE_LOADING)
            model.loadingLiveData.value = true
        } else {
            model.stateLiveData.value = ViewStateWithMsg(state = ViewState.STATE_SHOW_LOADING_DIALOG)
        }
    }
}.catch { e ->
    if (isShowErrorToast) {
        //弹出错误弹窗
        model.showErrorToast(Throwable(e.message))
    }
}.collect {
    //当前数据类型为ViewStateWithMsg
    model.stateLiveData.value = ViewStateWithMsg(state = ViewState.STATE_COMPLETED)
    it.toString()

    //留言成功
    if (it is ZallezoResponse.Success) {
        model.successLiveData.value = true
        emit(it.data)
        //留言失败
    } else if (it is ZallezoResponse.Failure) {
        // errorBlock runs on every Failure, before the toast and view flags are checked.
        errorBlock(it.error)
        if (isShowErrorToast) {
            //弹出错误弹窗
            model.showErrorToast(Throwable(it.error.message))
        }
        // This replaces the STATE_COMPLETED value set at the top of the collect block.
        if (isShowErrorView) {
            model.stateLiveData.value =
                ViewStateWithMsg(msg = it.error.message, state = ViewState.STATE_ERROR)
        }
    }
}
