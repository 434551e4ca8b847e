/*
 * Assembles the verification-code pipeline and collects it into a LiveData scope. The loading
 * handler runs before upstream starts, upstream exceptions go to the error handler, and each
 * response goes to the emit handler, with all three sharing one view model and its flags.
 */
package com.zallezo.theflash.login.viewmodel

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.base.BaseViewModel
import com.zallezo.sdk.network.model.ZallezoResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

class GetZeekerVerificationCodeFlow(
    private val upstream: Flow<ZallezoResponse<Any>>,
    private val isShowLoadingOnStart: Boolean,
    private val isFirstTimeLoad: Boolean,
    private val viewModel: BaseViewModel,
    private val isShowErrorToast: Boolean,
    private val isShowErrorView: Boolean
) {
    suspend operator fun invoke(scope: LiveDataScope<Any>) {
        upstream
            .onStart(
                GetZeekerVerificationCodeLoading(
                    isShowLoadingOnStart,
                    isFirstTimeLoad,
                    viewModel
                )::invoke
            )
            .catch(GetZeekerVerificationCodeError(isShowErrorToast, viewModel)::invoke)
            .collect(
                GetZeekerVerificationCodeEmit(viewModel, scope, isShowErrorToast, isShowErrorView)::invoke
            )

    }
}
