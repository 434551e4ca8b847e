/*
 * Collects a rent publish list response flow in a LiveData builder scope. rentListOnStart sets the
 * loading state before collection starts, rentListOnError reports thrown exceptions, and
 * rentListOnResponse handles each response and emits successful data through the scope.
 */
package com.zallezo.theflash.mine.data.vm

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.base.BaseViewModel
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.mine.bean.RentPublishList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

private suspend fun LiveDataScope<RentPublishList>.emitRentList(
    flow: Flow<ZallezoResponse<RentPublishList>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: BaseViewModel,
    isShowErrorToast: Boolean,
    errorBlock: (Throwable) -> Unit,
    isShowErrorView: Boolean,
) {
    flow.onStart {
        rentListOnStart(
            isShowLoadingOnStart = isShowLoadingOnStart,
            isFirstTimeLoad = isFirstTimeLoad,
            model = model
        )
    }.catch {
        // Only exceptions from upstream and from onStart reach this handler; a failure inside
        // rentListOnResponse is not caught by this operator.
        rentListOnError(
            e = it,
            model = model,
            isShowErrorToast = isShowErrorToast
        )
    }.collect {
        rentListOnResponse(
            response = it,
            scope = this,
            model = model,
            errorBlock = errorBlock,
            isShowErrorToast = isShowErrorToast,
            isShowErrorView = isShowErrorView
        )
    }
}
