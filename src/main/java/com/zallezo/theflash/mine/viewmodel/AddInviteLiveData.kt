/*
 * Feeds a response flow into a LiveData builder, passing the start, any upstream error and each
 * response to separate helpers with the view model and display flags.
 */
package com.zallezo.theflash.mine.viewmodel

import androidx.lifecycle.LiveDataScope

import com.zallezo.core.base.BaseViewModel
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.sdk.network.model.ZallezoResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

internal suspend fun LiveDataScope<Any?>.addInviteLiveData(
    flow: Flow<ZallezoResponse<*>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: BaseViewModel,
    isShowErrorToast: Boolean,
    errorBlock: (BaseException) -> Unit,
    isShowErrorView: Boolean
) {
    // catch only sees exceptions from upstream, which includes the onStart block. collectLatest
    // cancels work on a response still being handled when a newer one arrives.
    flow
        .onStart {
            addInviteOnStart(isShowLoadingOnStart, isFirstTimeLoad, model)
        }
        .catch { e -> addInviteOnError(isShowErrorToast, model, e) }
        .collectLatest { response ->
            addInviteOnResponse(
                model,
                this,
                errorBlock,
                isShowErrorToast,
                isShowErrorView,
                response
            )
        }
}
