/*
 * Likes an item by passing bizId directly to likeArticle.
 */
package com.zallezo.theflash.common.data.repository

import com.zallezo.sdk.network.model.Response

suspend fun CommonRepo.confirmLikeRequest(bizId: String): Response<Any> {
    return apiService().likeArticle(bizId)
}
