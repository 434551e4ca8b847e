package com.zallezo.theflash.common.data.repository

import com.zallezo.sdk.network.model.Response
import com.zallezo.theflash.common.bean.PidBean

/**
 * Token service only, with no token-free fallback for logged-out users.
 */
suspend fun getPidList(commonRepo: CommonRepo): Response<List<PidBean>> =
    commonRepo.getApiService().getPidList()
