/*
 * Runs the cancel-reason request flow into a LiveData scope. Loading flags go to
 * cancelOrderReasonOnStart before the request, flow exceptions go to cancelOrderReasonOnError, and
 * each response goes to cancelOrderReasonOnResponse along with this scope.
 */
package com.zallezo.theflash.common.viewmodule

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.base.BaseViewModel
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.common.bean.SubmitOrderResultBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

/**
 * 获取取消原因网络请求
 */
internal suspend fun LiveDataScope<SubmitOrderResultBean>.cancelOrderReasonFetch(
    flow: Flow<ZallezoResponse<SubmitOrderResultBean>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: BaseViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean,
    onError: (BaseException) -> Unit
) {
    // Collecting starts the request. The catch operator sees only exceptions from the flow and
    // onStart, not from the collectLatest block.
    flow.onStart {
        // 开始加载数据
        cancelOrderReasonOnStart(
            isShowLoadingOnStart,
            isFirstTimeLoad,
            model
        )

    }.catch {
        // 请求异常
        cancelOrderReasonOnError(isShowErrorToast, model, it)

    }.collectLatest {
        // collectLatest cancels this handler if a newer response arrives while it is still
        // running.
        cancelOrderReasonOnResponse(it, model, this@cancelOrderReasonFetch, isShowErrorToast, isShowErrorView, onError)
    }
}
