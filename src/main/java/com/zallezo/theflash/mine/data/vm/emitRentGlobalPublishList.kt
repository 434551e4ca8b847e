/*
 * Runs a response flow for the global publish list in a LiveData builder scope, attaching start,
 * error and per-response handlers to it.
 */
package com.zallezo.theflash.mine.data.vm

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.base.BaseViewModel
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.mine.bean.RentGlobalPublishList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

private suspend fun LiveDataScope<RentGlobalPublishList>.emitRentGlobalPublishList(
    flow: Flow<ZallezoResponse<RentGlobalPublishList>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: BaseViewModel,
    isShowErrorToast: Boolean,
    errorBlock: (Throwable) -> Unit,
    isShowErrorView: Boolean,
) {
    // onStart runs before the upstream flow is collected, so its handler fires ahead of the first
    // response.
    flow.onStart {
        rentGlobalPublishListOnStart(
            isShowLoadingOnStart = isShowLoadingOnStart,
            isFirstTimeLoad = isFirstTimeLoad,
            model = model
        )
    }.catch {
        // catch receives exceptions from the upstream flow and from onStart, but not exceptions
        // thrown later inside collect.
        rentGlobalPublishListOnError(
            e = it,
            model = model,
            isShowErrorToast = isShowErrorToast
        )
    }.collect {
        // Each response is passed along with this LiveDataScope, so the handler can emit into it.
        rentGlobalPublishListOnResponse(
            response = it,
            scope = this,
            model = model,
            errorBlock = errorBlock,
            isShowErrorToast = isShowErrorToast,
            isShowErrorView = isShowErrorView
        )
    }
}
