/*
 * Contract for the user's account screens: profile reads and edits, paged news, comment and order
 * lists, photo uploads, gifts and session exit. Each call is returned as a flow of ZallezoResponse
 * wrapping the bean the server sends back.
 */
package com.zallezo.theflash.mine.data.repository

import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.common.bean.ActivityBean
import com.zallezo.theflash.common.bean.MineUserBean
import com.zallezo.theflash.common.bean.UploadFileInfo
import com.zallezo.theflash.mine.data.bean.CommentsListBean
import com.zallezo.theflash.mine.data.bean.GiftsBean
import com.zallezo.theflash.mine.data.bean.LogoutBean
import com.zallezo.theflash.mine.data.bean.NewsListBean
import com.zallezo.theflash.mine.data.bean.OrderListBean
import kotlinx.coroutines.flow.Flow

interface IMineRepo {

    /**
     * Each call returns a flow that emits the server reply wrapped in ZallezoResponse.
     */
    fun signOut(): Flow<ZallezoResponse<String>>

    fun getUserInfo(): Flow<ZallezoResponse<MineUserBean>>

    /**
     * page and pageSize are passed through as given; the interface sets no starting page or bounds
     * for them.
     */
    fun getMineNews(page: Int, pageSize: Int): Flow<ZallezoResponse<NewsListBean>>

    /**
     * category selects which comment list is fetched, paged like getMineNews.
     */
    fun getMineComments(pageNo: Int, pageSiz: Int, category: Int): Flow<ZallezoResponse<CommentsListBean>>

    fun addInviteCode(code: String): Flow<ZallezoResponse<Any>>

    fun getActivityInfo(): Flow<ZallezoResponse<ActivityBean>>

    fun getOrderData(page: Int, pageSize: Int): Flow<ZallezoResponse<OrderListBean>>

    /**
     * Profile fields go in as a string-to-string map, and the reply carries a MineUserBean.
     */
    fun editUserInfo(params: Map<String, String>): Flow<ZallezoResponse<MineUserBean>>

    /**
     * Photos are passed as strings, and the reply is a list of UploadFileInfo.
     */
    fun uploadPhotoList(fileList: MutableList<String>): Flow<ZallezoResponse<List<UploadFileInfo>>>

    fun getMyGifts(): Flow<ZallezoResponse<GiftsBean>>

    /**
     * signOut and logout have the same signature, so the implementation alone decides which
     * endpoint each one reaches.
     */
    fun logout(): Flow<ZallezoResponse<String>>

    /**
     * The reply is typed as LogoutBean.
     */
    fun check(): Flow<ZallezoResponse<LogoutBean>>

}
