/*
 * Wraps the mine module's remote endpoints as Kotlin Flows for callers such as view models. Each
 * method returns a cold flow that emits exactly one value: the ZallezoResponse returned by
 * httpCall around a single service call, with that call running on Dispatchers.IO. Calls go to one
 * of two services: powerService or the lazily built unTokenPowerService. The repo only forwards
 * arguments: it does no validation, caching or mapping, and it shares no state between calls
 * beyond the two service instances.
 */
package com.zallezo.theflash.mine.data.repository

import com.zallezo.sdk.network.httpCall
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.common.net.TheFlashApi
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
import com.zallezo.theflash.mine.data.api.PowerService
import com.zallezo.theflash.mine.data.api.UnTokenPowerService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PowerRepo : IPowerRepo {
    /**
     * Created eagerly when a PowerRepo is constructed, so each repo instance builds this service
     * once. It backs every call except the five that go through unTokenPowerService.
     */
    internal val powerService: PowerService = TheFlashApi.createService(PowerService::class.java)

    //未登录的请求使用
    internal val unTokenPowerService: UnTokenPowerService by lazy {
        TheFlashApi.createService(UnTokenPowerService::class.java)
    }

    /**
     * Nothing is sent until the flow is collected, and each new collection sends a fresh request.
     * flowOn moves only the upstream httpCall block to IO, so the collector keeps its own context.
     * Every method below follows this same pattern.
     */
    override fun homePop(): Flow<ZallezoResponse<HomePopBean>> {
        return flow {
            emit(httpCall { powerService.getHomePop() })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Uses the no-login service, so banners load whether or not a user session exists.
     */
    override fun getBanner(): Flow<ZallezoResponse<List<BannerBean>>> {
        return flow {
            emit(httpCall { unTokenPowerService.getBanners() })
        }.flowOn(Dispatchers.IO)
    }

    override fun winnerList(activityCode: String?): Flow<ZallezoResponse<List<LotteryBean>>> {
        return flow {
            emit(httpCall { powerService.getWinnerList(activityCode) })
        }.flowOn(Dispatchers.IO)
    }

    override fun getDailyNotice(): Flow<ZallezoResponse<List<String>>> {
        return flow {
            emit(httpCall { unTokenPowerService.getBannerReminders() })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The paging values are passed straight to getMyLeases, so getRentList(2, 20) sends 2 and 20
     * unchanged. The repo does no range check, and zero or negative values reach the service as
     * they are.
     */
    override fun getRentList(pageNo: Int, pageSiz: Int): Flow<ZallezoResponse<RentPublishList>> {
        return flow {
            emit(httpCall { powerService.getMyLeases(pageNo, pageSiz) })
        }.flowOn(Dispatchers.IO)
    }

    override fun addRent(body: RentPublish): Flow<ZallezoResponse<String>> {
        return flow {
            emit(httpCall { powerService.addLease(body) })
        }.flowOn(Dispatchers.IO)
    }

    override fun updateRent(body: RentPublish): Flow<ZallezoResponse<String>> {
        return flow {
            emit(httpCall { powerService.updateLease(body) })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The map is forwarded untouched, so the caller must supply whatever keys deleteLease expects;
     * the same holds for the other HashMap-based methods.
     */
    override fun deleteRent(body: HashMap<String, Any>): Flow<ZallezoResponse<Boolean>> {
        return flow {
            emit(httpCall { powerService.deleteLease(body) })
        }.flowOn(Dispatchers.IO)
    }

    override fun closeRent(body: HashMap<String, Any>): Flow<ZallezoResponse<Boolean>> {
        return flow {
            emit(httpCall { powerService.closeLease(body) })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Every filter is nullable and is passed through as given, including null. The request goes
     * through the no-login service, so the public listing is reachable without a session.
     */
    override fun getRentGlobalPublishList(
        leaseType: Int?,
        logicStatus: Int?,
        locationLat: Double?,
        locationLon: Double?,
        pageNo: Int?,
        pageSiz: Int?
    ): Flow<ZallezoResponse<RentGlobalPublishList>> {
        return flow {
            emit(httpCall { unTokenPowerService.queryLeases(leaseType, logicStatus, locationLat, locationLon, pageNo, pageSiz) })
        }.flowOn(Dispatchers.IO)
    }

    override fun leaseDetail(body: HashMap<String, Any>): Flow<ZallezoResponse<RentGlobalPublish>> {
        return flow {
            emit(httpCall { unTokenPowerService.getLeaseDetail(body) })
        }.flowOn(Dispatchers.IO)
    }

    override fun addComment(body: HashMap<String, Any>): Flow<ZallezoResponse<RentMessage>> {
        return flow {
            emit(httpCall { powerService.addComment(body) })
        }.flowOn(Dispatchers.IO)
    }

    override fun queryComment(query: HashMap<String, Any>): Flow<ZallezoResponse<RentMessageList>> {
        return flow {
            emit(httpCall { powerService.queryComments(query) })
        }.flowOn(Dispatchers.IO)
    }

    override fun deleteComment(body: HashMap<String, Any>): Flow<ZallezoResponse<RentMessageDelete>> {
        return flow {
            emit(httpCall { powerService.deleteComment(body) })
        }.flowOn(Dispatchers.IO)
    }

    override fun queryCommentNext(query: HashMap<String, Any>): Flow<ZallezoResponse<RentMessageList>> {
        return flow {
            emit(httpCall { powerService.getNextComments(query) })
        }.flowOn(Dispatchers.IO)
    }

    override fun childComment(query: HashMap<String, Any>): Flow<ZallezoResponse<RentMessageList>> {
        return flow {
            emit(httpCall { powerService.expandComments(query) })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The call goes to awardBlindWinner, and the payload is typed Any. Callers therefore get no
     * typed result and must cast it if they need its contents.
     */
    override fun appointment(query: HashMap<String, Any>): Flow<ZallezoResponse<Any>> {
        return flow {
            emit(httpCall { powerService.awardBlindWinner(query) })
        }.flowOn(Dispatchers.IO)
    }

    override fun commentCount(query: HashMap<String, Any>): Flow<ZallezoResponse<RentMessageCount>> {
        return flow {
            emit(httpCall { powerService.getCommentCount(query) })
        }.flowOn(Dispatchers.IO)
    }

    override fun getPrivacyPhoneNumber(leaseNo: String): Flow<ZallezoResponse<PrivacyPhone>> {
        return flow {
            emit(httpCall { powerService.getAxbPhone(leaseNo) })
        }.flowOn(Dispatchers.IO)
    }

    override fun getLogistics(query: HashMap<String, Any>): Flow<ZallezoResponse<LogisticsBean>> {
        return flow {
            emit(httpCall { powerService.getExpressInfo(query) })
        }.flowOn(Dispatchers.IO)
    }

    override fun getDeviceList(): Flow<ZallezoResponse<List<DeviceInfo>>> {
        return flow {
            emit(httpCall { powerService.getLeaseItems() })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Hits the same getHomePop endpoint as homePop, but through the no-login service. Use this
     * method when there is no session, and homePop when there is one.
     */
    override fun unTokenHomePop(): Flow<ZallezoResponse<HomePopBean>> {
        return flow {
            emit(httpCall { unTokenPowerService.getHomePop() })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * These accessors give module code the exact service instances held by a given repo. Calling
     * getUnTokenPowerServiceOf creates the lazy service if it has not been built yet.
     */
    companion object {
        internal fun getPowerServiceOf(repo: PowerRepo) = repo.powerService
        internal fun getUnTokenPowerServiceOf(repo: PowerRepo) = repo.unTokenPowerService
    }
}
