/*
 * Runs one news-list load inside a LiveData builder scope. Before collection starts, a loading
 * state may be posted. Upstream exceptions go to the error handler. Each response goes to the
 * response handler, which emits the data into this scope or reports the failure through the model.
 */
package com.zallezo.theflash.mine.viewmodel

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.base.BaseViewModel
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.mine.data.bean.NewsListBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

suspend fun LiveDataScope<NewsListBean>.fetchMineNews(
    flow: Flow<ZallezoResponse<NewsListBean>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: BaseViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean,
    eBlock: () -> Unit,
) {
    // catch covers only onStart and the upstream. Exceptions thrown while a response is handled
    // are not caught here, and collectLatest cancels handling that is still running when a newer
    // response arrives.
    flow
        .onStart {
            showMineNewsLoading(model, isShowLoadingOnStart, isFirstTimeLoad)
        }
        .catch { e ->
            handleMineNewsError(model, isShowErrorToast, e)
        }
        .collectLatest { response ->
            handleMineNewsResponse(
                model,
                response,
                isShowErrorToast,
                isShowErrorView,
                eBlock,
            )
        }
}
