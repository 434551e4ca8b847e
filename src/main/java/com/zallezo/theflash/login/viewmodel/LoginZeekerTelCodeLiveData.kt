/*
 * Collects a login response flow into a LiveData builder, posting loading, completion and error
 * states to the view model and emitting the user info only on success.
 */
package com.zallezo.theflash.login.viewmodel

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.common.bean.UserInfoBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

/**
 * 收集登录请求：处理加载状态与错误提示，成功时发送用户信息
 */
internal suspend fun LiveDataScope<UserInfoBean>.loginZeekerTelCodeLiveData(
    flow: Flow<ZallezoResponse<UserInfoBean>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: BaseViewModel,
    isShowErrorToast: Boolean,
    errorBlock: (BaseException) -> Unit,
    isShowErrorView: Boolean
) {
    flow.onStart {
        // With loading disabled nothing is posted before the first response.
        if (!isShowLoadingOnStart) return@onStart
        if (isFirstTimeLoad) {
            model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
            model.loadingLiveData.postValue(true)
        } else {
            model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_SHOW_LOADING_DIALOG))
        }
    }.catch {
        if (isShowErrorToast) {
            model.showErrorToast(Throwable(it.message))
        }
    }.collectLatest {

        // Posted before the result is checked, so success and failure both end the loading state.
        model.stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
        it.toString()
        if (it is ZallezoResponse.Success) {
            model.successLiveData.postValue(true)
            // collectLatest cancels this emit if a newer response arrives first.
            emit(it.data)
        } else if (it is ZallezoResponse.Failure) {
            // errorBlock runs regardless of the toast and error-view flags.
            errorBlock.invoke(it.error)
            if (isShowErrorToast) {
                model.showErrorToast(Throwable(it.error.message))
            }
            if (isShowErrorView) {
                model.stateLiveData.postValue(
                    ViewStateWithMsg(it.error.message, ViewState.STATE_ERROR)
                )
            }
        }
    }
}
