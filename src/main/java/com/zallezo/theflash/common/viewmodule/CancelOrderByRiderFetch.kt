/*
 * Runs a cancel-order-by-rider request flow and routes its lifecycle into a view model: a hook
 * before collection starts, a handler for thrown exceptions, and a per-response handler that
 * publishes the result into the LiveData scope.
 */
package com.zallezo.theflash.common.viewmodule

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.base.BaseViewModel
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.common.bean.SubmitOrderResultBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

suspend fun cancelOrderByRiderFetch(
    scope: LiveDataScope<SubmitOrderResultBean>,
    flow: Flow<ZallezoResponse<SubmitOrderResultBean>>,
    model: BaseViewModel,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean,
    onError: (BaseException) -> Unit,
) {
    // catch only sees exceptions from upstream of it, so anything thrown inside the collect block
    // propagates to the caller instead of reaching the error handler.
    flow
        .onStart { cancelOrderByRiderOnStart(isShowLoadingOnStart, isFirstTimeLoad, model) }
        .catch { cancelOrderByRiderOnError(isShowErrorToast, model, it) }
        .collect {
            cancelOrderByRiderOnResponse(
                it = it,
                model = model,
                scope = scope,
                isShowErrorToast = isShowErrorToast,
                isShowErrorView = isShowErrorView,
                onError = onError
            )
        }
}
