/*
 * Posts loading indicators for a privacy-phone request before upstream collection begins, chosen
 * from two flags fixed at construction.
 */
package com.zallezo.theflash.mine.data.vm

import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.mine.bean.PrivacyPhone

import kotlinx.coroutines.flow.FlowCollector

class PrivacyPhoneFetchOnStart(
    private val isShowLoadingOnStart: Boolean,
    private val isFirstTimeLoad: Boolean,
    private val model: BaseViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<ZallezoResponse<PrivacyPhone>>) {
        // When isShowLoadingOnStart is false, no state is posted at all.
        if (!isShowLoadingOnStart) return
        // First load shows the full-page loading state, later loads only a dialog
        if (isFirstTimeLoad) {
            model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
            // Only the first load raises loadingLiveData; later loads change only the view state,
            // to the dialog.
            model.loadingLiveData.postValue(true)
        } else {
            model.stateLiveData.postValue(
                ViewStateWithMsg(state = ViewState.STATE_SHOW_LOADING_DIALOG)
            )
        }
    }
}
