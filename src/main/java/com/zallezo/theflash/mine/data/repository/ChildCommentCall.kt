/*
 * Sends a query map to expandComments on the repo's power service and returns the child comments
 * as a RentMessageList.
 */
package com.zallezo.theflash.mine.data.repository

import com.zallezo.sdk.network.model.Response
import com.zallezo.theflash.mine.bean.RentMessageList

/**
 * 子评论请求的callable。
 */
internal class ChildCommentCall(private val repo: PowerRepo, private val query: HashMap<String, Any>) {
    suspend operator fun invoke(): Response<RentMessageList> =
        PowerRepo.getPowerServiceOf(repo).expandComments(query)
}
