/*
 * Invoking an instance fetches a PrivacyPhone for one lease number via getAxbPhone.
 */
package com.zallezo.theflash.mine.data.repository

import com.zallezo.sdk.network.model.Response
import com.zallezo.theflash.mine.bean.PrivacyPhone

internal class PowerRepoPrivacyPhoneBlock(
    private val repo: PowerRepo,
    private val leaseNo: String
) {
    /**
     * leaseNo is fixed at construction, so each instance serves a single lease.
     */
    suspend operator fun invoke(): Response<PrivacyPhone> {
        val powerService = PowerRepo.getPowerServiceOf(repo)
        return powerService.getAxbPhone(leaseNo)
    }
}
