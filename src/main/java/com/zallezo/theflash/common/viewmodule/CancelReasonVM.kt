package com.zallezo.theflash.common.viewmodule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.zallezo.core.base.BaseViewModel
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.theflash.common.bean.AppConfigBean
import com.zallezo.theflash.common.bean.CancelReason
import com.zallezo.theflash.common.bean.PidBean
import com.zallezo.theflash.common.bean.SubmitOrderResultBean
import com.zallezo.theflash.common.bean.UploadDeviceBean
import com.zallezo.theflash.common.data.repository.CommonRepo
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * Orders, cancel reasons and the app config, for the order pages and the splash screen. Each call
 * returns a LiveData that sends its request once observed; loading shows on the page and failures
 * as a toast.
 */
class CancelReasonVM : BaseViewModel() {
    private val repo by lazy { CommonRepo() }

    /** 订单号 */
    val messageLiveData = MutableLiveData<String>()

    /** 选中的取消原因 */
    val cancelReasonLiveData = MutableLiveData<CancelReason>()

    /** 取消原因列表 */
    val reasonList: LiveData<List<CancelReason>> = liveData {
        getReasonListLiveData(this, repo.getReasonList(), true, true, this@CancelReasonVM, true, false)
    }

    fun getAppConfig(onError: (BaseException) -> Unit = getAppConfigOnError): LiveData<AppConfigBean> = liveData {
        getAppConfigFetch(repo.getAppConfig(), true, true, this@CancelReasonVM, true, false, onError)
    }

    fun cancelOrder(orderNum: String, cancelReason: String?, onError: (BaseException) -> Unit = {}): LiveData<SubmitOrderResultBean> = liveData {
        CancelOrderLiveData(repo.cancelOrder(orderNum, cancelReason), true, true, this@CancelReasonVM, true, onError, false).invoke(this)
    }

    fun cancelOrderReason(orderNum: String, cancelReason: String?, onError: (BaseException) -> Unit = {}): LiveData<SubmitOrderResultBean> = liveData {
        cancelOrderReasonFetch(repo.cancelOrderReason(orderNum, cancelReason), true, true, this@CancelReasonVM, true, false, onError)
    }

    fun cancelOrderByRider(orderNum: String, cancelReason: String?, actionType: String?, onError: (BaseException) -> Unit = {}): LiveData<SubmitOrderResultBean> = liveData {
        cancelOrderByRiderFetch(this, repo.cancelOrderByRider(orderNum, cancelReason, actionType), this@CancelReasonVM, true, true, true, false, onError)
    }

    fun queryNewOrder(orderNumber: String, onError: (BaseException) -> Unit = {}) = fetchData(repo.queryNewOrder(orderNumber), errorBlock = onError)

    fun bindPhoneNum(map: Map<String, String>) = fetchData(repo.bindPhoneNum(map))

    /** The products the app can add (the device scan filters by them, the manual grid shows them). */
    val pidList: LiveData<List<PidBean>> = liveData {
        // the service is made inside the flow, so a failure there ends in the helper's catch
        pidListLiveData(flow { emitAll(repo.getPidList()) }, false, false, this@CancelReasonVM, false, false)
    }

    fun uploadDeviceLocation(deviceId: String, deviceInfo: UploadDeviceBean): LiveData<Any> = liveData {
        uploadDeviceLocatinFetchData(repo.uploadDeviceLocation(deviceId, deviceInfo), true, true, this@CancelReasonVM, true, false)
    }
}
