/*
 * Gets the home pop data through unTokenPowerService, not powerService, and returns that service's
 * Response directly.
 */
package com.zallezo.theflash.mine.data.repository

import com.zallezo.sdk.network.model.Response
import com.zallezo.theflash.mine.bean.HomePopBean

suspend fun PowerRepo.unTokenHomePop(): Response<HomePopBean> {
    return unTokenPowerService.getHomePop()
}
