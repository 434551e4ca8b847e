/*
 * Collects a response flow into a LiveData scope, posting loading, completed and error view states
 * to the view model and emitting the user data of each success. The loading state is posted once,
 * when collection starts, and only if both start flags are true. Every success or failure response
 * first posts a completed state; a failure then goes to errorBlock and, depending on the flags, to
 * an error toast and an error view.
 */
package com.zallezo.theflash.login.viewmodel

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.common.bean.UserInfoBean
import com.zallezo.utils.ktx.Otherwise
import com.zallezo.utils.ktx.WithData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

private suspend fun LiveDataScope<UserInfoBean>.oneKeyLoginFetch(
    flow: Flow<ZallezoResponse<UserInfoBean>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: BaseViewModel,
    isShowErrorToast: Boolean,
    errorBlock: (BaseException) -> Unit,
    isShowErrorView: Boolean,
) {
    flow
        .onStart {
            if (isShowLoadingOnStart && isFirstTimeLoad) {
                model.stateLiveData.postValue(ViewStateWithMsg(null, ViewState.STATE_LOADING))
            }
        }
        .catch {
            // Exceptions thrown upstream of this operator end the flow here; they reach only the
            // toast, never errorBlock or the error view.
            if (isShowErrorToast) {
                model.showErrorToast(it)
            }
        }
        .collectLatest {
            model.stateLiveData.postValue(ViewStateWithMsg(null, ViewState.STATE_COMPLETED))

            it.toString()

            if (it is ZallezoResponse.Success) {
                model.successLiveData.postValue(true)
                emit(it.data)
            } else if (it is ZallezoResponse.Failure) {
                errorBlock(it.error)

                if (isShowErrorToast) {
                    // The toast gets a new Throwable carrying only the failure message.
                    model.showErrorToast(Throwable(it.error.message))
                    WithData(Unit)
                } else {
                    Otherwise
                }

                if (isShowErrorView) {
                    model.stateLiveData.postValue(ViewStateWithMsg(it.error.message, ViewState.STATE_ERROR))
                    WithData(Unit)
                } else {
                    Otherwise
                }
            }
        }
}
