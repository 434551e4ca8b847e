package com.zallezo.theflash.common.data.repository

import com.zallezo.sdk.network.model.Response
import com.zallezo.theflash.common.bean.UnReadBean

/**
 * Takes no category, unlike queryMessageUnReadNum, which asks per category.
 */
suspend fun queryAllMessageUnReadNum(commonRepo: CommonRepo): Response<UnReadBean> =
    commonRepo.getApiService().getUnreadCount()
