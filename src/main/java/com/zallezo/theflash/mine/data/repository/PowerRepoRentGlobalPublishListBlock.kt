/*
 * Invoking an instance queries one page of leases, optionally narrowed by type, status and
 * location, through the service from getUnTokenPowerServiceOf.
 */
package com.zallezo.theflash.mine.data.repository

import com.zallezo.sdk.network.model.Response
import com.zallezo.theflash.mine.bean.RentGlobalPublishList

internal class PowerRepoRentGlobalPublishListBlock(
    private val repo: PowerRepo,
    private val leaseType: Int?,
    private val logicStatus: Int?,
    private val locationLat: Double?,
    private val locationLon: Double?,
    private val pageNo: Int?,
    private val pageSiz: Int?
) {
    suspend operator fun invoke(): Response<RentGlobalPublishList> {
        val powerService = PowerRepo.getUnTokenPowerServiceOf(repo)
        // All six values may be null and are passed by position, so any change to the constructor
        // fields must keep this argument order.
        return powerService.queryLeases(
            leaseType, logicStatus, locationLat, locationLon, pageNo, pageSiz
        )
    }
}
