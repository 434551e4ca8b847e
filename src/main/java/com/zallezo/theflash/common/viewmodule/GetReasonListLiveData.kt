/*
 * Collects cancel-reason responses inside a LiveData builder scope, passing the start, each
 * exception and each emitted response to separate reason-list handlers.
 */
package com.zallezo.theflash.common.viewmodule

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.base.BaseViewModel
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.common.bean.CancelReason
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

/**
 * Because catch sits above collect, it handles exceptions from the flow and from the onStart hook,
 * but not from the response handler.
 */
suspend fun getReasonListLiveData(
    scope: LiveDataScope<List<CancelReason>>,
    flow: Flow<ZallezoResponse<List<CancelReason>>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: BaseViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean
): Unit =
    flow
        .onStart { reasonListLoadingStart(isShowLoadingOnStart, isFirstTimeLoad, model) }
        .catch { e -> reasonListErrorHandler(e, isShowErrorToast, model) }
        .collect { reasonListResponse(it, model, isShowErrorToast, isShowErrorView, scope) }
