/*
 * Invoking an instance fetches the lease items as a DeviceInfo list, through the service that
 * getPowerServiceOf returns for repo.
 */
package com.zallezo.theflash.mine.data.repository

import com.zallezo.sdk.network.model.Response
import com.zallezo.theflash.mine.bean.DeviceInfo

internal class PowerRepoDeviceListBlock(
    private val repo: PowerRepo
) {
    suspend operator fun invoke(): Response<List<DeviceInfo>> {
        val powerService = PowerRepo.getPowerServiceOf(repo)
        return powerService.getLeaseItems()
    }
}
