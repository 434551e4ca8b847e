/*
 * Hands the caller's map unchanged to submitOrder, so every order field comes from the caller
 * since none are added.
 */
package com.zallezo.theflash.common.data.repository

import com.zallezo.sdk.network.model.Response
import com.zallezo.theflash.common.bean.SubmitOrderResultBean

// 取消订单
suspend fun CommonRepo.cancelOrderRequest(map: Map<String, String>): Response<SubmitOrderResultBean> {
    return apiService().submitOrder(map)
}
