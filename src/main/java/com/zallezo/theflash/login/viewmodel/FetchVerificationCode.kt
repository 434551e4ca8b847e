/*
 * Runs a response flow inside a LiveData builder: the loading state is posted first, errors from
 * the flow go to handleFetchError, and each response goes to handleVerificationResponse with this
 * scope.
 */
package com.zallezo.theflash.login.viewmodel

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.base.BaseViewModel
import com.zallezo.sdk.network.model.ZallezoResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

internal suspend inline fun LiveDataScope<Any?>.fetchVerificationCode(
    flow: Flow<ZallezoResponse<*>>,
    vm: BaseViewModel,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean
) {
    // catch sits above collectLatest, so it only sees errors from the flow itself, not errors from
    // the response handler.
    flow
        .onStart { showLoadingOnStart(vm, isShowLoadingOnStart, isFirstTimeLoad) }
        .catch { e ->
            handleFetchError(vm, isShowErrorToast, e)
        }.collectLatest { response ->
            handleVerificationResponse(vm, this, isShowErrorToast, isShowErrorView, response)
        }
}
