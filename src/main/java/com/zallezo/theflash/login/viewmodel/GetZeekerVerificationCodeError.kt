/*
 * Catch-stage handler for the verification-code flow: it shows the exception message as a toast
 * when enabled, and emits nothing into flowCollector, so collection ends with no further value.
 */
package com.zallezo.theflash.login.viewmodel

import com.zallezo.core.base.BaseViewModel
import com.zallezo.sdk.network.model.ZallezoResponse
import kotlinx.coroutines.flow.FlowCollector

class GetZeekerVerificationCodeError(
    private val isShowErrorToast: Boolean,
    private val viewModel: BaseViewModel
) {
    suspend operator fun invoke(flowCollector: FlowCollector<ZallezoResponse<Any>>, e: Throwable) {
        if (isShowErrorToast) {
            viewModel.showErrorToast(Throwable(e.message))
        }
    }
}
