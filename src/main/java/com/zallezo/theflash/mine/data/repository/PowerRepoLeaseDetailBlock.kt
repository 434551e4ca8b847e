/*
 * Invoking an instance fetches one lease's detail, sending the caller's body map to
 * getLeaseDetail.
 */
package com.zallezo.theflash.mine.data.repository

import com.zallezo.sdk.network.model.Response
import com.zallezo.theflash.mine.bean.RentGlobalPublish

/**
 * body is kept by reference, not copied, so edits to the map before invoke reach the request.
 */
internal class PowerRepoLeaseDetailBlock(
    private val repo: PowerRepo,
    private val body: HashMap<String, Any>
) {
    suspend operator fun invoke(): Response<RentGlobalPublish> {
        val powerService = PowerRepo.getUnTokenPowerServiceOf(repo)
        return powerService.getLeaseDetail(body)
    }
}
