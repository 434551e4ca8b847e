/*
 * Invoking an instance returns the banner reminder strings fetched through the service that
 * getUnTokenPowerServiceOf gives for repo.
 */
package com.zallezo.theflash.mine.data.repository

import com.zallezo.sdk.network.model.Response

internal class PowerRepoDailyNoticeBlock(
    private val repo: PowerRepo
) {
    suspend operator fun invoke(): Response<List<String>> {
        val powerService = PowerRepo.getUnTokenPowerServiceOf(repo)
        return powerService.getBannerReminders()
    }
}
