/*
 * Passes the caller-built map unchanged to submitCancelReason and returns its
 * SubmitOrderResultBean response.
 */
package com.zallezo.theflash.common.data.repository

import com.zallezo.sdk.network.model.Response
import com.zallezo.theflash.common.bean.SubmitOrderResultBean

suspend fun CommonRepo.cancelOrderReasonRequest(map: Map<String, String>): Response<SubmitOrderResultBean> {
    return apiService().submitCancelReason(map)
}
