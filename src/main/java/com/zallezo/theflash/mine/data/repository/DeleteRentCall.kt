/*
 * Posts a body map to deleteLease on the repo's power service; the Response carries a Boolean.
 */
package com.zallezo.theflash.mine.data.repository

import com.zallezo.sdk.network.model.Response

/**
 * 删除租赁请求的callable。
 */
internal class DeleteRentCall(private val repo: PowerRepo, private val body: HashMap<String, Any>) {
    suspend operator fun invoke(): Response<Boolean> =
        PowerRepo.getPowerServiceOf(repo).deleteLease(body)
}
