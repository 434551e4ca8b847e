/*
 * Runs a trip-comments request flow and turns its result into LiveData emissions and page states
 * on the given BaseViewModel. Before collection starts, the onStart hook shows loading as the
 * flags ask. Exceptions thrown upstream are caught and at most shown as a toast, so the flow ends
 * with nothing emitted. Each collected response first marks the page completed, then either emits
 * its data or runs eBlock, with an optional toast and error view.
 */
package com.zallezo.theflash.mine.viewmodel

import androidx.lifecycle.LiveDataScope

import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.mine.data.bean.CommentsListBean
import com.zallezo.utils.ktx.Otherwise
import com.zallezo.utils.ktx.WithData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

/**
 * 网络请求封装
 *
 * @param flow 需要请求的数据，是一个Flow对象
 * @param isShowLoadingOnStart 是否开启默认的加载圈
 * @param isFirstTimeLoad 是否第一次加载，如果开启默认的加载圈，第一次和第N次加载的效果不同
 * @param model viewModel对象
 * @param isShowErrorToast 是否开启默认的报错吐司提醒
 * @param isShowErrorView 是否显示错误页
 * @param eBlock 网络请求失败之后的回调
 */
internal suspend fun LiveDataScope<CommentsListBean>.fetchMineTripComments(
    flow: Flow<ZallezoResponse<CommentsListBean>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: BaseViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean,
    eBlock: () -> Unit
) {
    flow.onStart {
        mineTripCommentsOnStart(isShowLoadingOnStart, isFirstTimeLoad, model)
    }.catch { e ->
        if (isShowErrorToast) {
            // The exception is rewrapped with only its message, so the toast gets a new Throwable
            // without the original cause or stack.
            model.showErrorToast(Throwable(e.message))
            WithData(Unit)
        } else {
            Otherwise
        }
    }.collect {
        // 先标记加载完成，失败时再按需显示错误页
        model.stateLiveData.value = ViewStateWithMsg(state = ViewState.STATE_COMPLETED)
        it.toString()
        when (it) {
            is ZallezoResponse.Success -> {
                model.successLiveData.value = true
                emit(it.data)
            }
            is ZallezoResponse.Failure -> {
                it.error
                // eBlock runs before any toast or error state, and it runs even when both flags
                // are false.
                eBlock.invoke()
                if (isShowErrorToast) {
                    model.showErrorToast(Throwable(it.error.message))
                    WithData(Unit)
                } else {
                    Otherwise
                }
                if (isShowErrorView) {
                    // The error view carries the failure message and replaces the STATE_COMPLETED
                    // value set at the start of this collect block.
                    model.stateLiveData.value = ViewStateWithMsg(it.error.message, ViewState.STATE_ERROR)
                    WithData(Unit)
                } else {
                    Otherwise
                }
            }
        }
    }
}
