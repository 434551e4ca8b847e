/*
 * Forwards a query map to awardBlindWinner on the repo's power service and returns its untyped Any
 * response.
 */
package com.zallezo.theflash.mine.data.repository

import com.zallezo.sdk.network.model.Response

/**
 * 预约请求的callable。
 */
internal class AppointmentCall(private val repo: PowerRepo, private val query: HashMap<String, Any>) {
    suspend operator fun invoke(): Response<Any> =
        PowerRepo.getPowerServiceOf(repo).awardBlindWinner(query)
}
