/*
 * Fetches the banner list through the repo's UnToken power service, the only call here that uses
 * getUnTokenPowerServiceOf; it needs no arguments.
 */
package com.zallezo.theflash.mine.data.repository

import com.zallezo.sdk.network.model.Response
import com.zallezo.theflash.mine.bean.BannerBean

/**
 * 获取banner请求的callable。
 */
internal class BannerCall(private val repo: PowerRepo) {
    suspend operator fun invoke(): Response<List<BannerBean>> =
        PowerRepo.getUnTokenPowerServiceOf(repo).getBanners()
}
