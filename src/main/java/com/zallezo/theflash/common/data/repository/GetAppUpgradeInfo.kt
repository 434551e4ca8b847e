package com.zallezo.theflash.common.data.repository

import com.zallezo.sdk.network.model.Response
import com.zallezo.theflash.common.bean.SoftUpdateBean

/**
 * Goes through the token-free service, so no login is needed.
 */
suspend fun getAppUpgradeInfo(commonRepo: CommonRepo, version: String, mode: Int): Response<SoftUpdateBean> =
    commonRepo.getUnTokenApiService()
        .getSoftUpdate(version, mode)
