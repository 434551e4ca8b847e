/*
 * Drives a logout-check response flow into a LiveData scope. showCheckLoading runs when collection
 * starts, upstream exceptions become an optional toast, and each response goes to
 * handleCheckResponse, which updates state and emits data.
 */
package com.zallezo.theflash.mine.viewmodel

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.base.BaseViewModel
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.mine.data.bean.LogoutBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

suspend fun LiveDataScope<LogoutBean>.checkFetch(
    responseFlow: Flow<ZallezoResponse<LogoutBean>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: BaseViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean,
) {
    responseFlow.onStart {
        showCheckLoading(model, isShowLoadingOnStart, isFirstTimeLoad)
    }.catch {
        showCheckError(it, model, isShowErrorToast)
    }.collect { response ->
        handleCheckResponse(response, model, isShowErrorToast, isShowErrorView)
    }
}
