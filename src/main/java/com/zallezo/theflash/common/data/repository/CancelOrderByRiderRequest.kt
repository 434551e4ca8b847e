/*
 * Forwards the caller's map unchanged to submitPerformanceDetail and returns its
 * SubmitOrderResultBean response, building no fields here.
 */
package com.zallezo.theflash.common.data.repository

import com.zallezo.sdk.network.model.Response
import com.zallezo.theflash.common.bean.SubmitOrderResultBean

suspend fun CommonRepo.cancelOrderByRiderRequest(map: Map<String, String>): Response<SubmitOrderResultBean> {
    return apiService().submitPerformanceDetail(map)
}
