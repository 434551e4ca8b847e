package com.zallezo.theflash.common.data.api

import com.zallezo.sdk.network.model.Response
import com.zallezo.theflash.common.bean.AppConfigBean
import com.zallezo.theflash.common.bean.ArticleDetailBean
import com.zallezo.theflash.common.bean.ArticleListBean
import com.zallezo.theflash.common.bean.BlackList
import com.zallezo.theflash.common.bean.CancelReason
import com.zallezo.theflash.common.bean.DeviceBean
import com.zallezo.theflash.common.bean.OrderBean
import com.zallezo.theflash.common.bean.PidBean
import com.zallezo.theflash.common.bean.PrivatePhoneResultBean
import com.zallezo.theflash.common.bean.SubmitOrderResultBean
import com.zallezo.theflash.common.bean.UnReadBean
import com.zallezo.theflash.common.bean.UploadDeviceBean

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 需要token的接口
 */
interface ApiService {

    /**下单*/
    @PUT("lightning-service/order")
    suspend fun submitOrder(@Body params: Map<String, String>): Response<SubmitOrderResultBean>

    /**取消理由*/
    @GET("lightning-service/reason")
    suspend fun getCancelReasons(@Query("type") type: String): Response<List<CancelReason>>

    /**提交取消理由*/
    @PUT("lightning-service/order/cancel/reason")
    suspend fun submitCancelReason(@Body params: Map<String, String>): Response<SubmitOrderResultBean>

    /**订单详情*/
    @GET("lightning-service/order/{orderNum}")
    suspend fun getOrderDetail(@Path("orderNum") orderNum: String): Response<OrderBean>

    /**未读消息总数*/
    @GET("lightning-service/message/count-unread")
    suspend fun getUnreadCount(): Response<UnReadBean>


    /**按分类的未读消息总数*/
    @GET("lightning-service/message/count-unread")
    suspend fun getUnreadCountByCategory(@Query("category") category: Int): Response<UnReadBean>

    /**节点上报*/
    @PUT("lightning-service/order/performance/detail")
    suspend fun submitPerformanceDetail(@Body params: Map<String, String>): Response<SubmitOrderResultBean>

    /**隐私号码*/
    @POST("lightning-service/order/private/number")
    suspend fun getPrivatePhoneNumber(@Body params: Map<String, String>): Response<PrivatePhoneResultBean>

    /**获取配置*/
    @GET("lightning-service/app/config")
    suspend fun getAppConfig(): Response<AppConfigBean>

    /**上传设备信息*/
    @PUT("lightning-service/power/device/info/{deviceId}")
    suspend fun updateDeviceInfo(@Path("deviceId") deviceId: String, @Body params: DeviceBean): Response<Any>

    /**上报设备*/
    @PUT("lightning-service/power/device/{deviceId}")
    suspend fun uploadDevice(@Path("deviceId") deviceId: String, @Body params: UploadDeviceBean): Response<Any>

    /**文章列表*/
    @POST("lightning-service/electric/life/page/")
    suspend fun getArticleList(@Body params: Map<String, String>): Response<ArticleListBean>

    /**文章点赞*/
    @PUT("lightning-service/electric/life/like/{bizId}")
    suspend fun likeArticle(@Path("bizId") bizId: String): Response<Any>

    /**文章取消点赞*/
    @DELETE("lightning-service/electric/life/like/{bizId}")
    suspend fun unlikeArticle(@Path("bizId") bizId: String): Response<Any>

    /**文章详情*/
    @GET("lightning-service/electric/life/{bizId}/")
    suspend fun getArticleDetail(@Path("bizId") bizId: String): Response<ArticleDetailBean>

    /**PID列表*/
    @GET("lightning-service/power/pid")
    suspend fun getPidList(): Response<List<PidBean>>

    /**黑名单列表*/
    @POST("lightning-service/black/list/page")
    suspend fun getBlackList(@Body params: Map<String, String>): Response<BlackList>

    /**删除黑名单*/
    @DELETE("lightning-service/black/list/{blackId}")
    suspend fun removeBlackList(@Path("blackId") blackId: Long): Response<Any>

    /**添加黑名单*/
    @PUT("lightning-service/black/list/add")
    suspend fun addBlackList(@Body params: Map<String, String>): Response<Any>

}
