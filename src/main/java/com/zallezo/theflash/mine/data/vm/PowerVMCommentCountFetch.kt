/*
 * Wires a response flow to the view model: onStart sets the loading state, catch turns upstream
 * exceptions into an optional toast, and each emitted response goes to PowerVMCommentCountCollect.
 */
package com.zallezo.theflash.mine.data.vm

import androidx.lifecycle.LiveDataScope

import com.zallezo.core.base.BaseViewModel
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.mine.bean.RentMessageCount

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

// Shows loading on start, reports errors, and emits successful data into the live data scope
internal suspend fun PowerVMCommentCountFetch(
    scope: LiveDataScope<RentMessageCount>,
    sourceFlow: Flow<ZallezoResponse<RentMessageCount>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: BaseViewModel,
    isShowErrorToast: Boolean,
    errorBlock: (BaseException) -> Unit,
    isShowErrorView: Boolean
) {
    sourceFlow.onStart {
        PowerVMCommentCountOnStart(isShowLoadingOnStart, isFirstTimeLoad, model)
    }.catch {
        // Only exceptions from sourceFlow or onStart reach here, not ones thrown while collecting;
        // the page state is left as onStart set it.
        PowerVMCommentCountOnError(it, isShowErrorToast, model)
    }.collect {
        PowerVMCommentCountCollect(it, model, scope, errorBlock, isShowErrorToast, isShowErrorView)
    }
}
