/*
 * Runs the app-config request flow into a LiveData scope. onStart posts loading state through
 * getAppConfigLoadingStart, and catch passes flow exceptions to getAppConfigCatch.
 * getAppConfigCollect handles each response and emits successful data into this scope.
 */
package com.zallezo.theflash.common.viewmodule

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.base.BaseViewModel
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.common.bean.AppConfigBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

/**
 * 获取app配置网络请求
 */
internal suspend fun LiveDataScope<AppConfigBean>.getAppConfigFetch(
    flow: Flow<ZallezoResponse<AppConfigBean>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: BaseViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean,
    onError: (BaseException) -> Unit
) {
    flow.onStart {
        // 开始加载数据
        getAppConfigLoadingStart(
            isShowLoadingOnStart,
            isFirstTimeLoad,
            model
        )

    }.catch {
        // 请求异常
        getAppConfigCatch(it, isShowErrorToast, model)

    }.collectLatest {
        // If a newer response arrives, the call still running here is cancelled first.
        getAppConfigCollect(this@getAppConfigFetch, it, model, isShowErrorToast, isShowErrorView, onError)
    }
}
