/*
 * Asks the repository whether an app update exists for the given version and app type, and returns
 * the answer as LiveData through the base class's fetchData; it also exposes a bindable progress
 * value.
 */
package com.zallezo.theflash.mine.viewmodel

import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import com.zallezo.core.base.BaseViewModel
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.theflash.common.bean.SoftUpdateBean
import com.zallezo.theflash.common.data.repository.CommonRepo

class SoftUpdateVM : BaseViewModel() {

    /**
     * Created on first access, so one instance serves every update check.
     */
    private val repository: CommonRepo by lazy {
        CommonRepo()
    }

    /**
     * Starts at 0, and bound views are notified whenever it is set.
     */
    var progress: ObservableInt = ObservableInt(0)

    fun getAppUpgradeInfo(
        version: String,
        appType: Int,
        errorCallback: (error: BaseException) -> Unit = {}
    ): LiveData<SoftUpdateBean> {
        // Shows the loading page on start; errors go only to the callback, without toast or error view
        return fetchData(
            repository.checkSoftUpdate(version, appType),
            isShowLoadingOnStart = true,
            isFirstTimeLoad = true,
            isShowErrorToast = false,
            errorBlock = errorCallback,
            isShowErrorView = false
        )
    }
}
