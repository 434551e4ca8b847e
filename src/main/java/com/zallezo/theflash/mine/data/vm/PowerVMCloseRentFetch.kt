/*
 * Closes a rental by collecting a response flow whose Boolean result is re-emitted into this
 * LiveDataScope, while page state is pushed to the BaseViewModel's stateLiveData, loadingLiveData
 * and successLiveData. The three flags decide the side effects: isShowLoadingOnStart and
 * isFirstTimeLoad pick the loading indicator, and isShowErrorToast and isShowErrorView pick how a
 * Failure is shown. Every collected item, Success or Failure, first sets STATE_COMPLETED, so the
 * loading state ends before the branch runs. A thrown exception only goes to catch, which emits
 * nothing.
 */
package com.zallezo.theflash.mine.data.vm

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.sdk.network.model.ZallezoResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

//扩展函数
internal suspend fun LiveDataScope<Boolean>.fetchCloseRent(flow: Flow<ZallezoResponse<Boolean>>,
                                                                        isShowLoadingOnStart: Boolean,
                                                                        isFirstTimeLoad: Boolean,
                                                                        model: BaseViewModel,
                                                                        isShowErrorToast: Boolean,
                                                                        errorBlock: (BaseException) -> Unit,
                                                                        isShowErrorView: Boolean) = flow.onStart {
    //将flow一样数据获取的开始
    if (isShowLoadingOnStart) {
        // isFirstTimeLoad only matters when isShowLoadingOnStart is true. With both true, the
        // whole page enters STATE_LOADING; with only the first true, a dialog is requested
        // instead.
        if (isFirstTimeLoad) {
            model.stateLiveData.value = ViewStateWithMsg(state = ViewState.STATE_LOADING)
            //代表主页面正在请求网络数据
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

    //关闭租赁成功
    if (it is ZallezoResponse.Success) {
        // successLiveData is set before emit, so observers of the flag see success before the
        // LiveDataScope value changes.
        model.successLiveData.value = true
        emit(it.data)
        //关闭租赁失败
    }else if (it is ZallezoResponse.Failure) {
        // The caller's errorBlock gets the raw BaseException no matter which display flags are
        // set.
        errorBlock(it.error)
        if (isShowErrorToast) {
            //弹出错误弹窗
            model.showErrorToast(Throwable(it.error.message))
        }
        // With this flag true, STATE_ERROR carrying the error message overrides the
        // STATE_COMPLETED value set earlier for this item.
        if (isShowErrorView) {
            model.stateLiveData.value = ViewStateWithMsg(msg = it.error.message, state = ViewState.STATE_ERROR)
        }
    }
}
