/*
 * Sends a comment body to addComment on the power service that PowerRepo returns for the repo, and
 * returns the result as a RentMessage.
 */
package com.zallezo.theflash.mine.data.repository

import com.zallezo.sdk.network.model.Response
import com.zallezo.theflash.mine.bean.RentMessage

/**
 * 添加评论请求的callable。
 */
internal class AddCommentCall(private val repo: PowerRepo, private val body: HashMap<String, Any>) {
    suspend operator fun invoke(): Response<RentMessage> =
        PowerRepo.getPowerServiceOf(repo).addComment(body)
}
