/*
 * Passes submitInfo as is to getPrivatePhoneNumber and returns its PrivatePhoneResultBean
 * response, adding or checking no keys here.
 */
package com.zallezo.theflash.common.data.repository

import com.zallezo.sdk.network.model.Response
import com.zallezo.theflash.common.bean.PrivatePhoneResultBean

suspend fun CommonRepo.bindPhoneNumRequest(
    submitInfo: Map<String, String>
): Response<PrivatePhoneResultBean> {
    return apiService().getPrivatePhoneNumber(submitInfo)
}
