/*
 * Runs a device-list response flow through three helpers, each built fresh for its event: one when
 * collection starts, one when the upstream flow throws, and one for each emitted response. The
 * flags, model and error callback are fixed at construction, while the LiveData scope comes with
 * each call. Invoking it suspends while the flow is being collected.
 */
package com.zallezo.theflash.mine.data.vm

import androidx.lifecycle.LiveDataScope

import com.zallezo.core.base.BaseViewModel
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.mine.bean.DeviceInfo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

class DeviceListFetch(
    private val flow: Flow<ZallezoResponse<List<DeviceInfo>>>,
    private val isShowLoadingOnStart: Boolean,
    private val isFirstTimeLoad: Boolean,
    private val model: BaseViewModel,
    private val isShowErrorToast: Boolean,
    private val errorBlock: (BaseException) -> Unit,
    private val isShowErrorView: Boolean
) {
    suspend operator fun invoke(scope: LiveDataScope<List<DeviceInfo>?>) {
        flow.onStart {
            DeviceListFetchOnStart(isShowLoadingOnStart, isFirstTimeLoad, model)(this)
        }.catch { e ->
            DeviceListFetchCatch(isShowErrorToast, model)(this, e)
        }.collect {
            // Only this per-item helper receives the scope and errorBlock, so data reaches
            // LiveData from here alone.
            DeviceListFetchCollect(model, scope, errorBlock, isShowErrorToast, isShowErrorView)(it)
        }
    }
}
