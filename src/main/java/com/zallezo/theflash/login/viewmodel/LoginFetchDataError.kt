/*
 * Catch-stage handler for the user-info flow: it shows the exception message as a toast when
 * enabled and emits nothing, and errorBlock is not called on this path.
 */
package com.zallezo.theflash.login.viewmodel

import com.zallezo.core.base.BaseViewModel
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.common.bean.UserInfoBean
import kotlinx.coroutines.flow.FlowCollector

class LoginFetchDataError(
    private val isShowErrorToast: Boolean,
    private val viewModel: BaseViewModel
) {
    suspend operator fun invoke(flowCollector: FlowCollector<ZallezoResponse<UserInfoBean>>, e: Throwable) {
        if (isShowErrorToast) {
            viewModel.showErrorToast(Throwable(e.message))
        }
    }
}
