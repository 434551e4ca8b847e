package com.zallezo.theflash.common.data.repository

import com.zallezo.sdk.network.model.Response
import com.zallezo.theflash.common.bean.ArticleDetailBean
import com.zallezo.theflash.common.utils.UserUtil

// Logged-in users go through the token API, everyone else through the token-free one.
suspend fun getArticleDetailInfo(commonRepo: CommonRepo, bizId: String): Response<ArticleDetailBean> =
    if (UserUtil.isLogin()) {
        // The login check runs on every call, so a login change applies at once.
        commonRepo.getApiService().getArticleDetail(bizId)
    } else {
        // The same bizId is sent on both paths; only the service differs.
        commonRepo.getUnTokenApiService().getArticleDetail(bizId)
    }
