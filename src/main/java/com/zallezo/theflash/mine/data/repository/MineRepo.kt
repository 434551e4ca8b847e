/*
 * Exposes the account section's server requests as cold Flows. Each method wraps one MineService
 * or UnTokenApiService call in httpCall and emits that single ZallezoResponse. Nothing is sent
 * until the Flow is collected, and most methods move the request onto Dispatchers.IO.
 * uploadPhotoList is the exception in timing: it assembles its multipart form when called and
 * sends it only on collection.
 */
package com.zallezo.theflash.mine.data.repository

import com.zallezo.sdk.network.httpCall
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.common.bean.ActivityBean
import com.zallezo.theflash.common.bean.MineUserBean
import com.zallezo.theflash.common.bean.UploadFileInfo
import com.zallezo.theflash.common.data.api.UnTokenApiService
import com.zallezo.theflash.common.net.TheFlashApi
import com.zallezo.theflash.mine.data.api.MineService
import com.zallezo.theflash.mine.data.bean.CommentsListBean
import com.zallezo.theflash.mine.data.bean.GiftsBean
import com.zallezo.theflash.mine.data.bean.LogoutBean
import com.zallezo.theflash.mine.data.bean.NewsListBean
import com.zallezo.theflash.mine.data.bean.OrderListBean

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class MineRepo:IMineRepo{
    /**
     * Created as soon as the repository is constructed, so every instance builds its own service.
     */
    private val mineService: MineService = TheFlashApi.instance.createService(MineService::class.java)
    /**
     * Created on first access, and only getActivityInfo reads it.
     */
    private val apiUnTokenService by lazy { TheFlashApi.instance.createServiceForEnv(UnTokenApiService::class.java) }

    override fun getMyGifts(): Flow<ZallezoResponse<GiftsBean>> = flow{
        emit(httpCall { mineService.getGiftTypes() })
    }.flowOn(Dispatchers.IO)

    override fun editUserInfo(editMap: Map<String, String>): Flow<ZallezoResponse<MineUserBean>> = flow{
        emit(httpCall { mineService.updateUser(editMap) })
    }.flowOn(Dispatchers.IO)

    override fun uploadPhotoList(fileList: MutableList<String>): Flow<ZallezoResponse<List<UploadFileInfo>>> {
        // The form is filled at call time, but each file's bytes are read only when OkHttp writes
        // the request body.
        val builder = MultipartBody.Builder()
        for (fileUrl in fileList) {
            val file = File(fileUrl)
            // Every path becomes a part under the same field name "files", labelled image/png
            // whatever the file's actual format.
            builder.addFormDataPart("files",file.name,RequestBody.create("image/png".toMediaTypeOrNull(),file))
        }
        return flow{
            // The body is built inside httpCall during collection, so OkHttp's refusal to build a
            // multipart body with zero parts is raised there when the list is empty.
            emit(httpCall { val body = builder.build()
                mineService.uploadFiles(body) })
        }
    }

    override fun getUserInfo(): Flow<ZallezoResponse<MineUserBean>> = flow{
        emit(httpCall { mineService.getUser() })
    }.flowOn(Dispatchers.IO)

    override fun getActivityInfo():Flow<ZallezoResponse<ActivityBean>> = flow{
        emit(httpCall {
            apiUnTokenService.getActivityInfo()
        })
    }.flowOn(Dispatchers.IO)

    override fun addInviteCode(code: String):Flow<ZallezoResponse<Any>> = flow{
        emit(httpCall {
            mineService.bindInviteCode(code = code)
        })
    }.flowOn(Dispatchers.IO)

    /**
     * Despite its name, this only fetches logout information and changes no session state.
     */
    override fun check():Flow<ZallezoResponse<LogoutBean>> = flow{
        emit(httpCall {
            mineService.getLogoutInfo()
        })
    }.flowOn(Dispatchers.IO)

    /**
     * Arguments are passed by position, so pageSiz lands in queryMessages' second slot and
     * category in its third.
     */
    override fun getMineComments(pageNo:Int,pageSiz:Int,category:Int):Flow<ZallezoResponse<CommentsListBean>> =flow{
        emit(httpCall { mineService.queryMessages(pageNo, pageSiz,category) })
    }.flowOn(Dispatchers.IO)

    override fun getMineNews(pageNo:Int,pageSiz:Int):Flow<ZallezoResponse<NewsListBean>> =flow{
        emit(httpCall { mineService.getPushMessages(pageNo, pageSiz) })
    }.flowOn(Dispatchers.IO)

    /**
     * Calls the service's logout, while the logout method below calls deleteUser.
     */
    override fun signOut(): Flow<ZallezoResponse<String>> = flow{
        emit(httpCall {
            mineService.logout()
        })
    }.flowOn(Dispatchers.IO)

    override fun getOrderData(pageNo: Int, pageSiz: Int): Flow<ZallezoResponse<OrderListBean>> = flow{
        emit(httpCall {
            mineService.getMyOrders(pageNo = pageNo, pageSize = pageSiz)
        })
    }.flowOn(Dispatchers.IO)

    override fun logout(): Flow<ZallezoResponse<String>> = flow{
        emit(httpCall {
            mineService.deleteUser()
        })
    }.flowOn(Dispatchers.IO)
}
