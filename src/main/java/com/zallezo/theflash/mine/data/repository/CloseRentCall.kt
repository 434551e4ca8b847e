/*
 * Posts a body map to closeLease on the repo's power service; the response carries a Boolean.
 */
package com.zallezo.theflash.mine.data.repository

import com.zallezo.sdk.network.model.Response

/**
 * 关闭租赁请求的callable。
 */
internal class CloseRentCall(private val repo: PowerRepo, private val body: HashMap<String, Any>) {
    suspend operator fun invoke(): Response<Boolean> =
        PowerRepo.getPowerServiceOf(repo).closeLease(body)
}
