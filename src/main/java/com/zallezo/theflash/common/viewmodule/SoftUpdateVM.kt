package com.zallezo.theflash.common.viewmodule

import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.common.bean.SoftUpdateBean
import com.zallezo.theflash.common.data.repository.CommonRepo
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

class SoftUpdateVM : BaseViewModel() {
    private val repository: CommonRepo by lazy { CommonRepo() }
    var progressState: ObservableInt = ObservableInt(0)

    /**
     * 获取软件更新信息
     *
     * @param version String
     * @param appId Int
     * @param errorCallback Function1<BaseException, Unit>
     */
    fun getAppUpgradeInfo(version: String,
        appId: Int,
        errorCallback: (BaseException) -> Unit = {}
    ): LiveData<SoftUpdateBean> {
        val flow = repository.checkSoftUpdate(version,appId)
        // The liveData block, and with it collection of the flow, runs only once the LiveData has
        // an active observer.
        return liveData {
            flow.onStart {
                // shows the full-page loading state on first load
                model().stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
                // This request is always treated as a first load, so there is no loading-dialog
                // path.
                model().loadingLiveData.postValue(true)
            }
                .catch { e ->
                    // error toasts are disabled for this request
                    stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
                    errorCallback(e as? BaseException ?: BaseException(message = e.message))
                }
                .collect { response ->
                    stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
                    if (response is ZallezoResponse.Success) {
                        successLiveData.postValue(true)
                        emit(response.data)
                    } else if (response is ZallezoResponse.Failure) {
                        // Failure responses and exceptions thrown by the flow both reach
                        // errorCallback. With the default callback, failures are ignored.
                        errorCallback(response.error)
                    }
                }
        }

    }

    /**
     * Returns this, so model().stateLiveData is the same object as the unqualified stateLiveData.
     */
    private fun model(): BaseViewModel = this
}
