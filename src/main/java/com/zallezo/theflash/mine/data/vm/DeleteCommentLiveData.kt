/*
 * Runs a comment-deletion request flow for a BaseViewModel. Before collection starts, the loading
 * hook gets both loading flags. If the flow throws, the catch hook gets the throwable and the
 * toast flag. Each emitted response goes to deleteCommentResponseHandler.
 */
package com.zallezo.theflash.mine.data.vm

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.base.BaseViewModel
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.mine.bean.RentMessageDelete
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

suspend fun BaseViewModel.deleteCommentLiveData(
    liveDataScope: LiveDataScope<RentMessageDelete>,
    dataSource: Flow<ZallezoResponse<RentMessageDelete>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    isShowErrorToast: Boolean,
    errorBlock: (BaseException) -> Unit,
    isShowErrorView: Boolean
) {
    // catch sits upstream of collect, so it sees exceptions from the source and from onStart. It
    // does not see exceptions thrown by the response handler inside collect.
    dataSource.onStart {
        deleteCommentLoadingBlock(isShowLoadingOnStart, isFirstTimeLoad)
    }.catch { throwable ->
        deleteCommentCatchBlock(throwable, isShowErrorToast)
    }.collect {
        deleteCommentResponseHandler(
            it,
            liveDataScope,
            errorBlock,
            isShowErrorToast,
            isShowErrorView
        )
    }
}
