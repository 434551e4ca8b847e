/*
 * Removes a blacklist entry by passing the numeric blackId straight to removeBlackList.
 */
package com.zallezo.theflash.common.data.repository

import com.zallezo.sdk.network.model.Response

suspend fun CommonRepo.cancelBlackRequest(blackId: Long): Response<Any> {
    return apiService().removeBlackList(blackId)
}
