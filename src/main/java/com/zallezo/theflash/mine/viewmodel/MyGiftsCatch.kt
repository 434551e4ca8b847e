/*
 * Catch handler for the gifts request flow. When isShowErrorToast is true it shows a toast with a
 * new Throwable that holds only the message of e; otherwise it does nothing, and it emits no
 * value.
 */
package com.zallezo.theflash.mine.viewmodel

import com.zallezo.core.base.BaseViewModel
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.mine.data.bean.GiftsBean
import com.zallezo.utils.ktx.Otherwise
import com.zallezo.utils.ktx.WithData

import kotlinx.coroutines.flow.FlowCollector

internal inline fun FlowCollector<ZallezoResponse<GiftsBean?>>.myGiftsCatch(
    isShowErrorToast: Boolean,
    view: BaseViewModel,
    e: Throwable
) {
    if (isShowErrorToast) {
        view.showErrorToast(Throwable(e.message))
        WithData(Unit)
    } else {
        Otherwise
    }
}
