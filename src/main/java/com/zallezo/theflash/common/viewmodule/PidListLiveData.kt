/*
 * Feeds a LiveData builder from a pid-list response flow: loading state is posted before
 * collection starts, thrown errors go to pidListErrorHandler, and each response goes to
 * pidListResponse.
 */
package com.zallezo.theflash.common.viewmodule

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.base.BaseViewModel
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.common.bean.PidBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

suspend fun LiveDataScope<List<PidBean>>.pidListLiveData(
    flow: Flow<ZallezoResponse<List<PidBean>>>,
    isShowLoadingOnStart: Boolean, isFirstTimeLoad: Boolean,
    model: BaseViewModel, isShowErrorToast: Boolean, isShowErrorView: Boolean
) {
    flow.onStart {
        getPidListLoadingStart(isShowLoadingOnStart, isFirstTimeLoad, model)
    }.catch { pidListErrorHandler(it, isShowErrorToast, model) }.collectLatest {
        // collectLatest cancels unfinished handling of a previous response when a newer one
        // arrives; this is the LiveDataScope receiver, so lists reach the LiveData.
        pidListResponse(it, model, isShowErrorToast, isShowErrorView, this)
    }
}
