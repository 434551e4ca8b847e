/*
 * Retrofit interface for lease listings and their comments, the home pop-up, express tracking and
 * prize activities, all under the lightning-service prefix. Each method is a suspend call that
 * returns the shared Response wrapper, so callers run it in a coroutine and unwrap the data. Many
 * lease and comment calls take a HashMap<String, Any> instead of fixed arguments, so the caller
 * chooses the key names. Those maps go out as query pairs through QueryMap or as a request body
 * through Body. Lease and comment deletes use the HTTP annotation with hasBody = true, because
 * Retrofit's plain DELETE annotation does not allow a body.
 */
package com.zallezo.theflash.mine.data.api

import com.zallezo.sdk.network.model.Response
import com.zallezo.theflash.mine.bean.DeviceInfo
import com.zallezo.theflash.mine.bean.HomePopBean
import com.zallezo.theflash.mine.bean.LogisticsBean
import com.zallezo.theflash.mine.bean.LotteryBean
import com.zallezo.theflash.mine.bean.PrivacyPhone
import com.zallezo.theflash.mine.bean.RentGlobalPublishList
import com.zallezo.theflash.mine.bean.RentMessage
import com.zallezo.theflash.mine.bean.RentMessageCount
import com.zallezo.theflash.mine.bean.RentMessageDelete
import com.zallezo.theflash.mine.bean.RentMessageList
import com.zallezo.theflash.mine.bean.RentPublish
import com.zallezo.theflash.mine.bean.RentPublishList
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * In queryLeases every parameter is nullable, and Retrofit omits any query parameter whose value
 * is null. For example, leaseType = null, logicStatus = null, currentIndex = 1 and pageSize = 10
 * sends only the two paging values. UnTokenPowerService declares the same query and getHomePop
 * again under /api paths.
 */
interface PowerService {
    /**
     * 获取首页动态弹窗
     */
    @GET("lightning-service/activity/home/pop")
    suspend fun getHomePop(): Response<HomePopBean>

    /**
     * 查询租设备 - 支持按照设备类型/设备状态进行条件过滤
     * @param leaseType 租赁类型
     * @param logicStatus 逻辑状态
     */
    @GET("lightning-service/lease/query")
    suspend fun queryLeases(
        @Query("leaseType") leaseType: Int?,
        @Query("logicStatus") logicStatus: Int?,
        @Query("lat") lat: Double?,
        @Query("lon") lon: Double?,
        @Query("currentIndex") currentIndex: Int?,
        @Query("pageSize") pageSize: Int?
    ): Response<RentGlobalPublishList>

    /**
     * 查询我的租赁记录（分页）
     */
    @GET("lightning-service/lease/my")
    suspend fun getMyLeases(
        @Query("currentIndex") currentIndex: Int,
        @Query("pageSize") pageSize: Int
    ): Response<RentPublishList>

    /**
     * 新增出租设备记录
     */
    @POST("lightning-service/lease/add")
    suspend fun addLease(@Body lease: RentPublish): Response<String>

    /**
     * 更新出租设备记录
     */
    @PUT("lightning-service/lease/update")
    suspend fun updateLease(@Body lease: RentPublish): Response<String>

    /**
     * 获取可选租赁设备列表
     */
    @GET("lightning-service/lease/items")
    suspend fun getLeaseItems(): Response<List<DeviceInfo>>

    /**
     * 关闭租赁
     */
    @PUT("lightning-service/lease/close")
    suspend fun closeLease(@Body params: HashMap<String, Any>): Response<Boolean>

    /**
     * 删除出租信息
     */
    @HTTP(method = "DELETE", path = "lightning-service/lease/delete", hasBody = true)
    suspend fun deleteLease(@Body params: HashMap<String, Any>): Response<Boolean>

    /**
     * 展开查询评论
     */
    @GET("lightning-service/comment/expand")
    suspend fun expandComments(@QueryMap params: HashMap<String, Any>): Response<RentMessageList>

    /**
     * 删除评论
     */
    @HTTP(method = "DELETE", path = "lightning-service/comment/delete", hasBody = true)
    suspend fun deleteComment(@Body params: HashMap<String, Any>): Response<RentMessageDelete>

    /**
     * 新增评论
     */
    @POST("lightning-service/comment/add")
    suspend fun addComment(@Body params: HashMap<String, Any>): Response<RentMessage>

    /**
     * 下一页查询评论
     */
    @GET("lightning-service/comment/next")
    suspend fun getNextComments(@QueryMap params: HashMap<String, Any>): Response<RentMessageList>

    /**
     * 查询评论-分页
     */
    @GET("lightning-service/comment/query")
    suspend fun queryComments(@QueryMap params: HashMap<String, Any>): Response<RentMessageList>

    /**
     * 查询评论数量
     */
    @GET("lightning-service/comment/count")
    suspend fun getCommentCount(@QueryMap params: HashMap<String, Any>): Response<RentMessageCount>

    /**
     * 获取物流
     */
    @POST("lightning-service/activity/express/info")
    suspend fun getExpressInfo(@Body params: HashMap<String, Any>): Response<LogisticsBean>

    /**
     * 奖项列表
     */
    @GET("lightning-service/activity/winner/list")
    suspend fun getWinnerList(@Query("activityCode") activityCode: String?): Response<List<LotteryBean>>
    /**
     * 盲盒领奖
     */
    @POST("lightning-service/activity/winner/blind/award")
    suspend fun awardBlindWinner(@Body subscribeMap: HashMap<String, Any>): Response<Any>

    /**
     * Fetches a PrivacyPhone for one lease identified by leaseNo. The parameter is non-null, so
     * unlike the nullable filters above it is always sent.
     */
    @GET("lightning-service/lease/axb-phone")
    suspend fun getAxbPhone(@Query("leaseNo") leaseNo: String): Response<PrivacyPhone>
}
