/*
 * Passes a query map to getCommentCount on the repo's power service and returns the count wrapped
 * as a RentMessageCount.
 */
package com.zallezo.theflash.mine.data.repository

import com.zallezo.sdk.network.model.Response
import com.zallezo.theflash.mine.bean.RentMessageCount

/**
 * 评论数量请求的callable。
 */
internal class CommentCountCall(private val repo: PowerRepo, private val query: HashMap<String, Any>) {
    suspend operator fun invoke(): Response<RentMessageCount> =
        PowerRepo.getPowerServiceOf(repo).getCommentCount(query)
}
