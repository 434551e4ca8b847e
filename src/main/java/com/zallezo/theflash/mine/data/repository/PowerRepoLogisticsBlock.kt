/*
 * Invoking an instance fetches express delivery info for the query map, getting the service from
 * repo at call time.
 */
package com.zallezo.theflash.mine.data.repository

import com.zallezo.sdk.network.model.Response
import com.zallezo.theflash.mine.bean.LogisticsBean

internal class PowerRepoLogisticsBlock(
    private val repo: PowerRepo,
    private val query: HashMap<String, Any>
) {
    suspend operator fun invoke(): Response<LogisticsBean> {
        val powerService = PowerRepo.getPowerServiceOf(repo)
        return powerService.getExpressInfo(query)
    }
}
