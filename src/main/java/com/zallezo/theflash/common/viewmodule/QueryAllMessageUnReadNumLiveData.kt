/*
 * Collects unread-count responses inside a LiveData builder scope through the start, error and
 * response handlers defined alongside it.
 */
package com.zallezo.theflash.common.viewmodule

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.base.BaseViewModel
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.common.bean.UnReadBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

/**
 * The flags pass straight through; the catch stage covers the upstream flow and onStart, not
 * failures thrown while handling a response.
 */
suspend fun queryAllMessageUnReadNumLiveData(
    scope: LiveDataScope<UnReadBean>,
    flow: Flow<ZallezoResponse<UnReadBean>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: BaseViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean
): Unit =
    flow
        .onStart { queryAllMessageUnReadNumOnStart(isShowLoadingOnStart, isFirstTimeLoad, model) }
        .catch { e -> queryAllMessageUnReadNumOnError(e, isShowErrorToast, model) }
        .collect { queryAllMessageUnReadNumOnResponse(model, scope, isShowErrorToast, isShowErrorView, it) }
