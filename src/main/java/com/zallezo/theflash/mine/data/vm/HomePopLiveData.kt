/*
 * Runs the home popup request flow and routes each stage to a helper: homePopOnStart before
 * collection, homePopOnError for thrown exceptions, and homePopCollect for every emitted response.
 */
package com.zallezo.theflash.mine.data.vm

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.base.BaseViewModel
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.mine.bean.HomePopBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

/**
 * 请求网络
 */
suspend fun homePopLiveData(
    scope: LiveDataScope<HomePopBean?>,
    flow: Flow<ZallezoResponse<HomePopBean>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    viewModel: BaseViewModel,
    isShowErrorToast: Boolean,
    errorBlock: ((BaseException) -> Unit),
    isShowErrorView: Boolean
) {
    // catch sits after onStart, so it also sees exceptions from homePopOnStart but not from
    // homePopCollect downstream. After a caught exception the flow ends without calling
    // homePopCollect.
    flow.onStart {
        homePopOnStart(
            isShowLoadingOnStart,
            isFirstTimeLoad,
            viewModel
        )
    }.catch { e: Throwable ->
        homePopOnError(
            e,
            isShowErrorToast,
            viewModel
        )
    }.collect { response ->
        homePopCollect(
            response,
            scope,
            errorBlock,
            isShowErrorToast,
            viewModel,
            isShowErrorView
        )
    }
}
