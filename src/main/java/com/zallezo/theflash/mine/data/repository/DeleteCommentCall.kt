/*
 * Posts a body map to deleteComment on the repo's power service and returns the RentMessageDelete
 * result in a Response.
 */
package com.zallezo.theflash.mine.data.repository

import com.zallezo.sdk.network.model.Response
import com.zallezo.theflash.mine.bean.RentMessageDelete

/**
 * 删除评论请求的callable。
 */
internal class DeleteCommentCall(private val repo: PowerRepo, private val body: HashMap<String, Any>) {
    suspend operator fun invoke(): Response<RentMessageDelete> =
        PowerRepo.getPowerServiceOf(repo).deleteComment(body)
}
