/*
 * Invoking an instance fetches comments as a RentMessageList, forwarding the caller's query map to
 * queryComments.
 */
package com.zallezo.theflash.mine.data.repository

import com.zallezo.sdk.network.model.Response
import com.zallezo.theflash.mine.bean.RentMessageList

/**
 * The map is held, not copied, so each invoke sends its current contents.
 */
internal class PowerRepoQueryCommentBlock(
    private val repo: PowerRepo,
    private val query: HashMap<String, Any>
) {
    suspend operator fun invoke(): Response<RentMessageList> {
        val powerService = PowerRepo.getPowerServiceOf(repo)
        return powerService.queryComments(query)
    }
}
