/*
 * Runs a logout response flow through three logout helpers: one shows loading when collection
 * starts, one reports upstream errors, and one handles each response, getting this LiveData scope
 * so it can emit results.
 */
package com.zallezo.theflash.mine.viewmodel

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.base.BaseViewModel
import com.zallezo.sdk.network.model.ZallezoResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

internal suspend fun LiveDataScope<String>.fetchLogoutData(
    flow: Flow<ZallezoResponse<String>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: BaseViewModel,
    isShowErrorToast: Boolean,
    errorBlock: (Throwable) -> Unit,
    isShowErrorView: Boolean,
): Unit = flow
    .onStart {
        logoutShowLoading(isShowLoadingOnStart, isFirstTimeLoad, model)
    }
    .catch { e ->
        logoutHandleError(isShowErrorToast, model, e)
    }
    .collectLatest {
        logoutHandleResponse(model, this, errorBlock, isShowErrorToast, isShowErrorView, it)
    }
