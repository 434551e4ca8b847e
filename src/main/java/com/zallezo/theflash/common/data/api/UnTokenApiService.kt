package com.zallezo.theflash.common.data.api

import com.zallezo.sdk.network.model.Response
import com.zallezo.theflash.common.bean.ActivityBean
import com.zallezo.theflash.common.bean.ArticleDetailBean
import com.zallezo.theflash.common.bean.ArticleListBean
import com.zallezo.theflash.common.bean.SoftUpdateBean

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 不带token的接口类
 */
interface UnTokenApiService {

    /**文章列表*/
    @POST("api/electric/life/page/")
    suspend fun getArticleList(@Body params: Map<String, String>): Response<ArticleListBean>

    /**文章详情*/
    @GET("api/electric/life/{bizId}/")
    suspend fun getArticleDetail(@Path("bizId") bizId: String): Response<ArticleDetailBean>

    /**获取活动信息*/
    @GET("/api/activity/info")
    suspend fun getActivityInfo(): Response<ActivityBean>

    /**
     * 检测是否需要更新
     */
    @GET("/api/appUpgrade/getUpgrades")
    suspend fun getSoftUpdate(
        @Query("upgradeNumber") upgradeNumber: String,
        @Query("upgradeMode") upgradeMode: Int
    ): Response<SoftUpdateBean>

}
