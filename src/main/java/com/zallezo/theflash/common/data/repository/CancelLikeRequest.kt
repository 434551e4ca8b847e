/*
 * Undoes a like by passing bizId directly to unlikeArticle.
 */
package com.zallezo.theflash.common.data.repository

import com.zallezo.sdk.network.model.Response

suspend fun CommonRepo.cancelLikeRequest(bizId: String): Response<Any> {
    return apiService().unlikeArticle(bizId)
}
