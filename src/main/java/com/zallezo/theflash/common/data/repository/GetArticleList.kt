package com.zallezo.theflash.common.data.repository

import com.zallezo.sdk.network.model.Response
import com.zallezo.theflash.common.bean.ArticleListBean
import com.zallezo.theflash.common.utils.UserUtil

// Logged-in users go through the token API, everyone else through the token-free one.
suspend fun getArticleList(commonRepo: CommonRepo, currentIndex: Int, pageSize: Int): Response<ArticleListBean> =
    if (UserUtil.isLogin()) {
        // Paging goes as a string map, with ints turned into decimal strings, for example
        // currentIndex 0 becomes "0".
        commonRepo.getApiService().getArticleList(
            mapOf(
                "currentIndex" to currentIndex.toString(),
                "pageSize" to pageSize.toString()
            )
        )
    } else {
        // Keep these keys in step with the map above; only the service differs.
        commonRepo.getUnTokenApiService().getArticleList(
            mapOf(
                "currentIndex" to currentIndex.toString(),
                "pageSize" to pageSize.toString()
            )
        )
    }
