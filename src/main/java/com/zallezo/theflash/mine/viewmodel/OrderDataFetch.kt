/*
 * Builds a LiveData of OrderListBean from an order-list response flow. OrderDataLoading runs
 * before collection, OrderDataError handles upstream exceptions, and OrderDataResult handles each
 * response.
 */
package com.zallezo.theflash.mine.viewmodel

import androidx.lifecycle.liveData

import com.zallezo.core.base.BaseViewModel
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.mine.data.bean.OrderListBean

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

internal fun Flow<ZallezoResponse<OrderListBean>>.fetchOrderData(
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: BaseViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean,
    eBlock: () -> Unit
) = liveData<OrderListBean?> {
    this@fetchOrderData.onStart {
        OrderDataLoading(isShowLoadingOnStart, isFirstTimeLoad, model)
    }.catch { e ->
        OrderDataError(e, isShowErrorToast, model)
    }.collect { response ->
        OrderDataResult(response, model, this, isShowErrorToast, isShowErrorView, eBlock)
    }
}
