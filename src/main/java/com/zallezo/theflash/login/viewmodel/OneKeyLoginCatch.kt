/*
 * Shows an error toast for a failed one-key login when enabled; it emits nothing, so collectors
 * get no response for that failure.
 */
package com.zallezo.theflash.login.viewmodel

import com.zallezo.core.base.BaseViewModel
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.common.bean.UserInfoBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ZallezoResponse<UserInfoBean>>.oneKeyLoginCatch(
    e: Throwable,
    isShowErrorToast: Boolean,
    model: BaseViewModel
) {
    if (isShowErrorToast) {
        model.showErrorToast(Throwable(e.message))
    }
}
