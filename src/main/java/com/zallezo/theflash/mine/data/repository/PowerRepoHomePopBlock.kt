/*
 * Invoking an instance fetches the home pop data, looking the service up from repo anew on each
 * call.
 */
package com.zallezo.theflash.mine.data.repository

import com.zallezo.sdk.network.model.Response
import com.zallezo.theflash.mine.bean.HomePopBean

internal class PowerRepoHomePopBlock(private val repo: PowerRepo) {
    suspend operator fun invoke(): Response<HomePopBean> {
        val powerService = PowerRepo.getPowerServiceOf(repo)
        return powerService.getHomePop()
    }
}
