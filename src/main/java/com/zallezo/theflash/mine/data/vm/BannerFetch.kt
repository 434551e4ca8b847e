/*
 * Runs a banner response flow and sends each stage to a helper. BannerStartHandler posts loading
 * state before the first value, BannerErrorHandler handles thrown exceptions, and
 * BannerResultHandler turns each response into view-model state and LiveData emissions.
 */
package com.zallezo.theflash.mine.data.vm

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.base.BaseViewModel
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.mine.bean.BannerBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

internal class BannerFetch(
    private val flow: Flow<ZallezoResponse<List<BannerBean>>>,
    private val isShowLoadingOnStart: Boolean,
    private val isFirstTimeLoad: Boolean,
    private val model: BaseViewModel,
    private val isShowErrorToast: Boolean,
    private val errorBlock: (BaseException) -> Unit,
    private val isShowErrorView: Boolean
) {
    suspend operator fun invoke(scope: LiveDataScope<List<BannerBean>>) {
        // onStart runs before upstream collection begins, so the loading state is posted ahead of
        // the request's first value.
        flow.onStart {
            BannerStartHandler(isShowLoadingOnStart, isFirstTimeLoad, model).invoke(this)
        }.catch {
            // catch sees exceptions from upstream and from onStart, but not from the collect block
            // below. After it handles one, the flow completes without a value.
            BannerErrorHandler(isShowErrorToast, model).invoke(this, it)
        }.collect {
            BannerResultHandler(
                model, errorBlock, isShowErrorToast, isShowErrorView, scope
            ).invoke(it)
        }
    }
}
