package com.zallezo.theflash.mine.data.repository

import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.mine.bean.BannerBean
import com.zallezo.theflash.mine.bean.DeviceInfo
import com.zallezo.theflash.mine.bean.HomePopBean
import com.zallezo.theflash.mine.bean.LogisticsBean
import com.zallezo.theflash.mine.bean.LotteryBean
import com.zallezo.theflash.mine.bean.PrivacyPhone
import com.zallezo.theflash.mine.bean.RentGlobalPublish
import com.zallezo.theflash.mine.bean.RentGlobalPublishList
import com.zallezo.theflash.mine.bean.RentMessage
import com.zallezo.theflash.mine.bean.RentMessageCount
import com.zallezo.theflash.mine.bean.RentMessageDelete
import com.zallezo.theflash.mine.bean.RentMessageList
import com.zallezo.theflash.mine.bean.RentPublish
import com.zallezo.theflash.mine.bean.RentPublishList
import kotlinx.coroutines.flow.Flow

interface IPowerRepo {

    /**
     * getHomePopup and getHomePop are separate calls that both yield HomePopBean.
     */
    fun getHomePopup(): Flow<ZallezoResponse<HomePopBean>>

    fun getHomePop(): Flow<ZallezoResponse<HomePopBean>>

    /**
     * activityId may be null.
     */
    fun getLotteryList(activityId: String?): Flow<ZallezoResponse<List<LotteryBean>>>

    fun getBanners(): Flow<ZallezoResponse<List<BannerBean>>>

    fun getDeviceList(): Flow<ZallezoResponse<List<DeviceInfo>>>

    /**
     * The HashMap parameters in this interface are untyped. Their keys and value types must match
     * what the server expects for each call.
     */
    fun getLogistics(params: HashMap<String, Any>): Flow<ZallezoResponse<LogisticsBean>>

    fun hasRentPermission(params: HashMap<String, Any>): Flow<ZallezoResponse<Boolean>>

    /**
     * publishRent creates a listing. updateRentPublish sends the same RentPublish shape to change
     * one.
     */
    fun publishRent(rentPublish: RentPublish): Flow<ZallezoResponse<String>>

    fun updateRentPublish(rentPublish: RentPublish): Flow<ZallezoResponse<String>>

    fun getRentPublishList(page: Int, pageSize: Int): Flow<ZallezoResponse<RentPublishList>>

    /**
     * Every argument is nullable, so callers may omit paging, location, listType or certifyStatus.
     */
    fun getRentGlobalPublishList(page: Int?, pageSize: Int?, longitude: Double?, latitude: Double?,
                                 listType: Int?, certifyStatus: Int?): Flow<ZallezoResponse<RentGlobalPublishList>>

    fun getRentGlobalPublish(params: HashMap<String, Any>): Flow<ZallezoResponse<RentGlobalPublish>>

    fun getRentMessage(params: HashMap<String, Any>): Flow<ZallezoResponse<RentMessage>>

    fun getRentMessageList(params: HashMap<String, Any>): Flow<ZallezoResponse<RentMessageList>>

    fun getRentKeywords(): Flow<ZallezoResponse<List<String>>>

    fun searchRentMessages(params: HashMap<String, Any>): Flow<ZallezoResponse<RentMessageList>>

    fun queryRentMessages(params: HashMap<String, Any>): Flow<ZallezoResponse<RentMessageList>>

    fun markRentMessageRead(params: HashMap<String, Any>): Flow<ZallezoResponse<Any>>

    fun deleteRentMessage(params: HashMap<String, Any>): Flow<ZallezoResponse<RentMessageDelete>>

    fun getRentMessageCount(params: HashMap<String, Any>): Flow<ZallezoResponse<RentMessageCount>>

    /**
     * Takes a plain phone number and returns its PrivacyPhone record.
     */
    fun getPrivacyPhone(phone: String): Flow<ZallezoResponse<PrivacyPhone>>

    fun hasUnreadRentMessage(params: HashMap<String, Any>): Flow<ZallezoResponse<Boolean>>

}
