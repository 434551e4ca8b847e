package com.zallezo.theflash.common.data.repository

import com.zallezo.sdk.network.model.Response
import com.zallezo.theflash.common.bean.BlackList

/**
 * Every parameter is sent as a decimal string, for example pageSize 20 becomes "20".
 */
suspend fun queryBlackList(
    commonRepo: CommonRepo,
    currentIndex: Int,
    pageSize: Int,
    blackType: Int
): Response<BlackList> = commonRepo.getApiService().getBlackList(
    params = mapOf(
        "currentIndex" to currentIndex.toString(),
        "pageSize" to pageSize.toString(),
        "blackType" to blackType.toString(),
    )
)
