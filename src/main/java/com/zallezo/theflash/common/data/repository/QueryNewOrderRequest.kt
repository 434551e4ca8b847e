/*
 * Suspend call that fetches one order's detail by order number from the API service and returns
 * its raw Response.
 */
package com.zallezo.theflash.common.data.repository

import com.zallezo.sdk.network.model.Response
import com.zallezo.theflash.common.bean.OrderBean

suspend fun CommonRepo.queryNewOrderRequest(orderNumber: String): Response<OrderBean> {
    return getApiService().getOrderDetail(orderNumber)
}
