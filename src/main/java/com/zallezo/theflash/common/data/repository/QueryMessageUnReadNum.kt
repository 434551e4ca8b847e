package com.zallezo.theflash.common.data.repository

import com.zallezo.sdk.network.model.Response
import com.zallezo.theflash.common.bean.UnReadBean

/**
 * The category goes through unchanged, with no range check here.
 */
suspend fun queryMessageUnReadNum(commonRepo: CommonRepo, category: Int): Response<UnReadBean> =
    commonRepo.getApiService().getUnreadCountByCategory(category = category)
