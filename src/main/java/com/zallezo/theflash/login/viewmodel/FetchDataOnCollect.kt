/*
 * Turns one ZallezoResponse into view-model state and, on success, a value of the enclosing
 * liveData. The page is marked completed first. Success then flags successLiveData and emits the
 * data. Failure may toast, may switch the page to STATE_ERROR, and then passes the error to
 * errorBlock.
 */
package com.zallezo.theflash.login.viewmodel

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.sdk.network.model.ZallezoResponse

/**
 * 展示UI
 */
internal suspend fun <T> LiveDataScope<T>.fetchDataOnCollect(
    model: BaseViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean,
    response: ZallezoResponse<T>,
    errorBlock: ((BaseException) -> Unit)? = null
) {
    // Posted before branching, so the loading state from fetchDataOnStart ends on both success and
    // failure.
    model.stateLiveData.postValue(
        ViewStateWithMsg(state = ViewState.STATE_COMPLETED)
    )
    response.toString()
    when (response) {
        is ZallezoResponse.Success -> {
            model.successLiveData.postValue(true)
            val data = response.data
            // Failure emits nothing, so the observer gets no value.
            emit(data)
        }

        is ZallezoResponse.Failure -> {
            if (isShowErrorToast) {
                model.showErrorToast(Throwable(response.error.message))
            }
            if (isShowErrorView) {
                model.stateLiveData.postValue(
                    ViewStateWithMsg(
                        msg = response.error.message,
                        state = ViewState.STATE_ERROR
                    )
                )
            }
            // Runs whatever the two flags are.
            errorBlock?.invoke(response.error)
        }
    }
}
