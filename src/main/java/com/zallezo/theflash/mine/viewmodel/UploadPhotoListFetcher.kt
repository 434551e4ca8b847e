/*
 * Collects a flow of ZallezoResponse lists and routes each result into a shared BaseViewModel and
 * a LiveData scope. Start and upstream errors go to uploadPhotoListLoading and
 * uploadPhotoListError with the constructor flags. A Success sets successLiveData and emits its
 * list, while a Failure is reported according to the toast and error-view flags.
 */
package com.zallezo.theflash.mine.viewmodel

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.common.bean.UploadFileInfo
import com.zallezo.utils.ktx.Otherwise
import com.zallezo.utils.ktx.WithData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

class UploadPhotoListFetcher(
    private val flow: Flow<ZallezoResponse<List<UploadFileInfo>>>,
    private val isShowLoadingOnStart: Boolean = false,
    private val isFirstTimeLoad: Boolean = false,
    private val model: BaseViewModel,
    private val isShowErrorToast: Boolean = false,
    private val isShowErrorView: Boolean = false
) {


    suspend fun fetch(scope: LiveDataScope<List<UploadFileInfo>>) {
        flow.onStart {
            uploadPhotoListLoading(
                isShowLoadingOnStart,
                isFirstTimeLoad,
                model
            )
        }.catch {
            uploadPhotoListError(isShowErrorToast, model)
        }.collect {
            // Every response, success or failure, first sets the completed state, so a failure
            // with isShowErrorView then overwrites it with STATE_ERROR.
            model.stateLiveData.value = ViewStateWithMsg(state = ViewState.STATE_COMPLETED)
            if (it is ZallezoResponse.Success) {
                model.successLiveData.value = true
                scope.emit(it.data)
            } else if (it is ZallezoResponse.Failure) {
                if (isShowErrorToast) {
                    model.showErrorToast(Throwable(it.error.message))
                    WithData(Unit)
                } else {
                    Otherwise
                }

                if (isShowErrorView) {
                    model.stateLiveData.value = ViewStateWithMsg(state = ViewState.STATE_ERROR, msg = it.error.message)
                    WithData(Unit)
                } else {
                    Otherwise
                }
            }
        }
    }
}
