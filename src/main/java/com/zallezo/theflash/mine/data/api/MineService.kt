/*
 * Retrofit interface for the signed-in user's own area: orders, profile read and update, file
 * upload, gift types, account closure, push messages, invite binding and message queries. Every
 * call is a suspend function, so it must run inside a coroutine, and each result comes back
 * wrapped in the shared Response type. Session and profile calls sit under the ucenter-user
 * prefix, and the rest sit under lightning-service. Paging parameter names differ from endpoint to
 * endpoint, so each caller must use the names declared on that method.
 */
package com.zallezo.theflash.mine.data.api

import com.zallezo.sdk.network.model.Response
import com.zallezo.theflash.common.bean.MineUserBean
import com.zallezo.theflash.common.bean.UploadFileInfo
import com.zallezo.theflash.mine.data.bean.CommentsListBean
import com.zallezo.theflash.mine.data.bean.GiftsBean
import com.zallezo.theflash.mine.data.bean.LogoutBean
import com.zallezo.theflash.mine.data.bean.NewsListBean
import com.zallezo.theflash.mine.data.bean.OrderListBean
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface MineService {
    /**
     * 我的订单
     */
    @GET("lightning-service/order/my/data")
    suspend fun getMyOrders(
        @Query("pageNo") pageNo: Int,
        @Query("pageSiz") pageSize: Int
    ): Response<OrderListBean>
    /**
     * Ends the session with a POST that has no body, and reads the reply as a String.
     */
    @POST("ucenter-user/login-out")
    suspend fun logout(): Response<String>

    /**
     * Reads the current user's profile. The same path serves updateUser below, and only the HTTP
     * method tells the two apart.
     */
    @GET("ucenter-user/user")
    suspend fun getUser(): Response<MineUserBean>

    /**
     * Sends the profile fields to change as a string map in the PUT body, and receives the
     * resulting MineUserBean.
     */
    @PUT("ucenter-user/user")
    suspend fun updateUser(@Body userInfo: Map<String, String>): Response<MineUserBean>

    /**
     * 上传文件
     */
    @POST("lightning-service/file/uploadMulti?type=aliyun")
    suspend fun uploadFiles(@Body requestBody: MultipartBody): Response<List<UploadFileInfo>>

    /**
     * 获取礼品类型
     */
    @GET("lightning-service/activity/winner/list/type")
    suspend fun getGiftTypes(): Response<GiftsBean>

    /**
     * 获取注销信息
     */
    @GET("lightning-service/user/closed")
    suspend fun getLogoutInfo(): Response<LogoutBean>

    /**
     * 删除用户
     */
    @DELETE("lightning-service/user")
    suspend fun deleteUser(): Response<String>

    /**
     * 获取发送的推送消息列表
     */
    @GET("lightning-service/user/push/message")
    suspend fun getPushMessages(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): Response<NewsListBean>

    /**
     * 绑定邀请码
     */
    @PUT("lightning-service/power/user/add/invite")
    suspend fun bindInviteCode(@Query("code") code: String): Response<Any>

    /**
     * Pages through messages filtered by an integer category. currentIndex, pageSize and category
     * all go out as query parameters, and the reply is a CommentsListBean.
     */
    @GET("lightning-service/message/query")
    suspend fun queryMessages(
        @Query("currentIndex") currentIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("category") category: Int
    ): Response<CommentsListBean>
}
