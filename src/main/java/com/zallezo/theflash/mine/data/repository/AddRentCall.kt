/*
 * Submits a RentPublish to addLease on the repo's power service; the response carries a String.
 */
package com.zallezo.theflash.mine.data.repository

import com.zallezo.sdk.network.model.Response
import com.zallezo.theflash.mine.bean.RentPublish

/**
 * 添加租赁请求的callable。
 */
internal class AddRentCall(private val repo: PowerRepo, private val publish: RentPublish) {
    suspend operator fun invoke(): Response<String> =
        PowerRepo.getPowerServiceOf(repo).addLease(publish)
}
