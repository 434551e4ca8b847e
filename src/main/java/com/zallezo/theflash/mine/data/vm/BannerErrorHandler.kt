/*
 * Turns an exception from the banner flow into an optional error toast on the view model and emits
 * nothing.
 */
package com.zallezo.theflash.mine.data.vm

import com.zallezo.core.base.BaseViewModel
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.mine.bean.BannerBean
import kotlinx.coroutines.flow.FlowCollector

internal class BannerErrorHandler(private val isShowErrorToast: Boolean, private val model: BaseViewModel) {
    suspend operator fun invoke(collector: FlowCollector<ZallezoResponse<List<BannerBean>>>, e: Throwable) {
        if (isShowErrorToast) {
            // Only the message is carried over into a new Throwable, not the original exception
            // type.
            model.showErrorToast(Throwable(e.message))
        }
    }
}
