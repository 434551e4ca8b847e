/*
 * Contract for home-screen content and the rent listing features. It covers popups, banners,
 * winners, devices and logistics, plus publishing, browsing, commenting on and closing rent posts.
 * Every call returns a flow of ZallezoResponse. Half of the methods take a HashMap<String, Any>,
 * so their keys and value types are not checked at compile time.
 */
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

    fun unTokenHomePop(): Flow<ZallezoResponse<HomePopBean>>

    fun homePop(): Flow<ZallezoResponse<HomePopBean>>

    /**
     * activityId is nullable, so a caller may request winners without naming an activity.
     */
    fun winnerList(activityId: String?): Flow<ZallezoResponse<List<LotteryBean>>>

    fun getBanner(): Flow<ZallezoResponse<List<BannerBean>>>

    fun getDeviceList(): Flow<ZallezoResponse<List<DeviceInfo>>>

    fun getLogistics(params: HashMap<String, Any>): Flow<ZallezoResponse<LogisticsBean>>

    fun deleteRent(params: HashMap<String, Any>): Flow<ZallezoResponse<Boolean>>

    /**
     * addRent and updateRent take the same RentPublish object, and both reply with a String.
     */
    fun addRent(rentPublish: RentPublish): Flow<ZallezoResponse<String>>

    fun updateRent(rentPublish: RentPublish): Flow<ZallezoResponse<String>>

    fun getRentList(page: Int, pageSize: Int): Flow<ZallezoResponse<RentPublishList>>

    /**
     * All six parameters are nullable, so a caller can leave any paging, location or filter value
     * unset.
     */
    fun getRentGlobalPublishList(page: Int?, pageSize: Int?, longitude: Double?, latitude: Double?,
                                 listType: Int?, certifyStatus: Int?): Flow<ZallezoResponse<RentGlobalPublishList>>

    fun leaseDetail(params: HashMap<String, Any>): Flow<ZallezoResponse<RentGlobalPublish>>

    fun addComment(params: HashMap<String, Any>): Flow<ZallezoResponse<RentMessage>>

    fun queryComment(params: HashMap<String, Any>): Flow<ZallezoResponse<RentMessageList>>

    fun getDailyNotice(): Flow<ZallezoResponse<List<String>>>

    /**
     * queryCommentNext and childComment reply with the same RentMessageList type as queryComment.
     */
    fun queryCommentNext(params: HashMap<String, Any>): Flow<ZallezoResponse<RentMessageList>>

    fun childComment(params: HashMap<String, Any>): Flow<ZallezoResponse<RentMessageList>>

    fun appointment(params: HashMap<String, Any>): Flow<ZallezoResponse<Any>>

    fun deleteComment(params: HashMap<String, Any>): Flow<ZallezoResponse<RentMessageDelete>>

    fun commentCount(params: HashMap<String, Any>): Flow<ZallezoResponse<RentMessageCount>>

    /**
     * Takes the phone number as a plain String and replies with a PrivacyPhone bean.
     */
    fun getPrivacyPhoneNumber(phone: String): Flow<ZallezoResponse<PrivacyPhone>>

    fun closeRent(params: HashMap<String, Any>): Flow<ZallezoResponse<Boolean>>

}
