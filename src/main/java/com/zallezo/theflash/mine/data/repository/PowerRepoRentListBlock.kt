/*
 * Invoking an instance fetches one page of the leases that getMyLeases returns, with a page number
 * and size that are never null.
 */
package com.zallezo.theflash.mine.data.repository

import com.zallezo.sdk.network.model.Response
import com.zallezo.theflash.mine.bean.RentPublishList

internal class PowerRepoRentListBlock(
    private val repo: PowerRepo,
    private val pageNo: Int,
    private val pageSiz: Int
) {
    suspend operator fun invoke(): Response<RentPublishList> {
        val powerService = PowerRepo.getPowerServiceOf(repo)
        return powerService.getMyLeases(pageNo, pageSiz)
    }
}
