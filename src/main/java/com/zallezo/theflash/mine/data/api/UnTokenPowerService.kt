/*
 * Retrofit interface for the home pop-up, lease search, lease detail and banner data, reached
 * through paths that begin with /api. Because of the leading slash, Retrofit resolves each path
 * from the host root and drops any path segment of the base URL. Every call is a suspend function
 * returning the shared Response wrapper.
 */
package com.zallezo.theflash.mine.data.api

import com.zallezo.sdk.network.model.Response
import com.zallezo.theflash.mine.bean.BannerBean
import com.zallezo.theflash.mine.bean.HomePopBean
import com.zallezo.theflash.mine.bean.RentGlobalPublish
import com.zallezo.theflash.mine.bean.RentGlobalPublishList
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * queryLeases matches the PowerService method parameter for parameter, so null filters are omitted
 * from the query in the same way.
 */
interface UnTokenPowerService {
    /**
     * 获取首页动态弹窗
     */
    @GET("/api/activity/home/pop")
    suspend fun getHomePop(): Response<HomePopBean>

    /**
     * 查询租设备 - 支持按照设备类型/设备状态进行条件过滤
     * @param leaseType 租赁类型
     * @param logicStatus 逻辑状态
     */
    @GET("/api/lease/query")
    suspend fun queryLeases(
        @Query("leaseType") leaseType: Int?,
        @Query("logicStatus") logicStatus: Int?,
        @Query("lat") lat: Double?,
        @Query("lon") lon: Double?,
        @Query("currentIndex") currentIndex: Int?,
        @Query("pageSize") pageSize: Int?
    ): Response<RentGlobalPublishList>

    /**
     * 获取出租设备详情
     */
    @GET("/api/lease/detail")
    suspend fun getLeaseDetail(@QueryMap params: HashMap<String, Any>): Response<RentGlobalPublish>

    /**
     * 获取banner提醒
     */
    @GET("/api/banner/reminder")
    suspend fun getBannerReminders(): Response<List<String>>

    /**
     * 获取banner列表
     */
    @GET("/api/banner/list")
    suspend fun getBanners(): Response<List<BannerBean>>
}
