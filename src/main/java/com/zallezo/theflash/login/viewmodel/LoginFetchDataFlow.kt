/*
 * Builds the user-info pipeline and collects it into a LiveData scope of UserInfoBean. The loading
 * handler runs before upstream starts, upstream exceptions go to the error handler, and each
 * response goes to the emit handler, which is the only stage given errorBlock.
 */
package com.zallezo.theflash.login.viewmodel

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.base.BaseViewModel
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.common.bean.UserInfoBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

class LoginFetchDataFlow(
    private val upstream: Flow<ZallezoResponse<UserInfoBean>>,
    private val isShowLoadingOnStart: Boolean,
    private val isFirstTimeLoad: Boolean,
    private val viewModel: BaseViewModel,
    private val isShowErrorToast: Boolean,
    private val errorBlock: (Throwable) -> Unit,
    private val isShowErrorView: Boolean
) {
    suspend operator fun invoke(scope: LiveDataScope<UserInfoBean>) {
        upstream
            .onStart(
                LoginFetchDataLoading(
                    isShowLoadingOnStart,
                    isFirstTimeLoad,
                    viewModel
                )::invoke
            )
            .catch(LoginFetchDataError(isShowErrorToast, viewModel)::invoke)
            .collect(
                LoginFetchDataEmit(
                    viewModel,
                    scope,
                    errorBlock,
                    isShowErrorToast,
                    isShowErrorView
                )::invoke
            )

    }
}
