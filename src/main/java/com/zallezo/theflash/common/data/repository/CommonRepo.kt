/*
 * Exposes the app's network calls as coroutine flows behind ICommonRepo. Two service objects come
 * from TheFlashApi: the token service is built when the repository is constructed, and the
 * token-free one on first use. Each override packs its arguments and hands one request to httpCall
 * inside a flow builder. Some methods first gather their arguments into a string map. Most flows
 * are moved to Dispatchers.IO.
 */
package com.zallezo.theflash.common.data.repository

import com.zallezo.sdk.network.httpCall
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.common.bean.AppConfigBean
import com.zallezo.theflash.common.bean.ArticleDetailBean
import com.zallezo.theflash.common.bean.ArticleListBean
import com.zallezo.theflash.common.bean.BlackList
import com.zallezo.theflash.common.bean.CancelReason
import com.zallezo.theflash.common.bean.DeviceBean
import com.zallezo.theflash.common.bean.OrderBean
import com.zallezo.theflash.common.bean.PidBean
import com.zallezo.theflash.common.bean.PrivatePhoneResultBean
import com.zallezo.theflash.common.bean.SoftUpdateBean
import com.zallezo.theflash.common.bean.SubmitOrderResultBean
import com.zallezo.theflash.common.bean.UnReadBean
import com.zallezo.theflash.common.bean.UploadDeviceBean
import com.zallezo.theflash.common.data.api.ApiService
import com.zallezo.theflash.common.data.api.UnTokenApiService
import com.zallezo.theflash.common.net.TheFlashApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Each method returns a cold Flow that emits one ZallezoResponse from one service call. Nothing is
 * sent until the flow is collected, and every new collection sends the request again.
 */
class CommonRepo : ICommonRepo {

    /**
     * Built eagerly, so constructing CommonRepo already calls TheFlashApi.instance. apiService()
     * and getApiService() both return this same instance.
     */
    private val apiService: ApiService =
        TheFlashApi.instance.createService(ApiService::class.java)

    /**
     * Created on first access through by lazy, whose default mode synchronizes, so concurrent
     * first callers still share one instance.
     */
    private val apiUnTokenService by lazy {
        TheFlashApi.instance.createService(UnTokenApiService::class.java)
    }

    fun apiService() = apiService

    fun getApiService() = apiService

    fun getUnTokenApiService() = apiUnTokenService

    override fun getBlackList(
        currentIndex: Int,
        pageSize: Int,
        blackType: Int,
    ): Flow<ZallezoResponse<BlackList>> {
        return flow {
            emit(
                httpCall {
                    // The label this@CommonRepo passes the repository itself rather than whatever
                    // this denotes inside the httpCall lambda.
                    queryBlackList(this@CommonRepo, currentIndex, pageSize, blackType)
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    override fun getPidList(): Flow<ZallezoResponse<List<PidBean>>> {
        // There is no flowOn here, so the request runs on the dispatcher of the collecting
        // coroutine, unlike most methods in this class.
        return flow {
            emit(
                httpCall {
                    // This one-argument getPidList is a different function from the zero-argument
                    // override around it, so the call does not recurse.
                    getPidList(this@CommonRepo)
                }
            )
        }


    }

    override fun queryNewOrder(orderNumber: String): Flow<ZallezoResponse<OrderBean>> {
        return flow {
            emit(
                httpCall {
                    queryNewOrderRequest(orderNumber)
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    override fun cancelOrderByRider(
        orderNo: String,
        cancelReason: String?,
        actionType: String?,
    ): Flow<ZallezoResponse<SubmitOrderResultBean>> {
        // The map is built once when the method is called, outside the flow, so every collection
        // of the returned flow sends the same entries. A null actionType or cancelReason leaves
        // that key out. For example, cancelOrderByRider("A1", null, "X") gives {actionType=X,
        // orderNum=A1}.
        val map = mutableMapOf<String, String>().apply {
            actionType?.let {
                put("actionType", it)
            }
            put("orderNum", orderNo)
            cancelReason?.let {
                put("cancelReason", it)
            }
        }
        return flow {
            emit(
                httpCall {
                    cancelOrderByRiderRequest(map)
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The request sent is confirmLikeRequest with bizId. The method name and the request name
     * differ, so trace the endpoint by the request name.
     */
    override fun finishOrder(bizId: String): Flow<ZallezoResponse<Any>> {
        return flow {
            emit(
                httpCall {
                    confirmLikeRequest(bizId)
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    override fun cancelOrder(bizId: String): Flow<ZallezoResponse<Any>> {
        return flow {
            emit(
                httpCall {
                    cancelLikeRequest(bizId)
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Passes blackId straight to cancelBlackRequest, with no map or repository argument.
     */
    override fun deleteNotification(blackId: Long): Flow<ZallezoResponse<Any>> {
        return flow {
            emit(
                httpCall {
                    cancelBlackRequest(blackId)
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    override fun checkSoftUpdate(
        version: String,
        mode: Int,
    ): Flow<ZallezoResponse<SoftUpdateBean>> {
        return flow {
            emit(
                httpCall {
                    getAppUpgradeInfo(this@CommonRepo, version, mode)
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Unlike cancelOrder and cancelOrderByRider, this puts no actionType in the map.
     */
    override fun cancelOrderReason(
        orderNo: String,
        cancelReason: String?,
    ): Flow<ZallezoResponse<SubmitOrderResultBean>> {
        // With cancelReason null, the body holds only orderNum. For example,
        // cancelOrderReason("A1", null) sends {orderNum=A1}.
        val map = mutableMapOf<String, String>().apply {
            put("orderNum", orderNo)
            cancelReason?.let {
                put("cancelReason", it)
            }
        }
        return flow {
            emit(
                httpCall {
                    cancelOrderReasonRequest(map)
                }
            )
        }.flowOn(Dispatchers.IO)
    }


    /**
     * Uses the token service with a category filter. queryAllMessageUnReadNum takes no category.
     */
    override fun queryMessageUnReadNum(category: Int): Flow<ZallezoResponse<UnReadBean>> {
        return flow {
            emit(
                httpCall {
                    // Resolves to a two-argument queryMessageUnReadNum taking the repository and
                    // category, not to this one-argument override, so it does not recurse.
                    queryMessageUnReadNum(this@CommonRepo, category)
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The request sent is addBlackListRequest. blackName and blackUrl pass through as nullable
     * values, with no defaults filled in here.
     */
    override fun submitFeedback(
        blackType: Int,
        blackId: String,
        blackName: String?,
        blackUrl: String?,
    ): Flow<ZallezoResponse<Any>> {
        return flow {
            emit(
                httpCall {
                    addBlackListRequest(
                        blackType,
                        blackId,
                        blackName,
                        blackUrl,
                    )
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    override fun queryAllMessageUnReadNum(): Flow<ZallezoResponse<UnReadBean>> {
        return flow {
            emit(
                httpCall {
                    // The same overload pattern applies: this one-argument call resolves to
                    // another function, not to the zero-argument override.
                    queryAllMessageUnReadNum(this@CommonRepo)
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    override fun getAppConfig(): Flow<ZallezoResponse<AppConfigBean>> {
        return flow {
            emit(
                httpCall {
                    getAppConfigRequest()
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    override fun uploadDeviceLocation(
        deviceId: String, deviceInfo: UploadDeviceBean,
    ): Flow<ZallezoResponse<Any>> {
        return flow {
            emit(
                httpCall {
                    // deviceId and the UploadDeviceBean go to uploadDeviceLocationRequest
                    // unchanged.
                    uploadDeviceLocationRequest(deviceId, deviceInfo)
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    override fun getArticleList(
        currentIndex: Int,
        pageSize: Int,
    ): Flow<ZallezoResponse<ArticleListBean>> {
        return flow {
            emit(
                httpCall {
                    // The repository is passed first, followed by the paging values as given. No
                    // bounds are checked on currentIndex or pageSize here.
                    getArticleList(this@CommonRepo, currentIndex, pageSize)
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    override fun getReasonList(): Flow<ZallezoResponse<List<CancelReason>>> {
        return flow {
            emit(
                httpCall {
                    // This one-argument getReasonList is another function, not this zero-argument
                    // override.
                    getReasonList(this@CommonRepo)
                }
            )
        }.flowOn(Dispatchers.IO)
    }


    /**
     * This two-argument overload always sets actionType to CANCEL and sends cancelOrderRequest.
     * The one-argument cancelOrder above sends cancelLikeRequest with a bizId instead.
     */
    override fun cancelOrder(
        orderNo: String,
        cancelReason: String?,
    ): Flow<ZallezoResponse<SubmitOrderResultBean>> {
        // For example, cancelOrder("A1", "late") builds {actionType=CANCEL, orderNum=A1,
        // cancelReason=late}. mutableMapOf keeps that insertion order.
        val map = mutableMapOf<String, String>().apply {
            put("actionType", "CANCEL")
            put("orderNum", orderNo)
            cancelReason?.let {
                put("cancelReason", it)
            }
        }
        return flow {
            emit(
                httpCall {
                    cancelOrderRequest(map)
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    override fun getArticleDetail(bizId: String): Flow<ZallezoResponse<ArticleDetailBean>> {
        return flow {
            emit(
                httpCall {
                    getArticleDetailInfo(this@CommonRepo, bizId)
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    override fun uploadDeviceInfo(
        deviceId: String,
        deviceInfo: DeviceBean,
    ): Flow<ZallezoResponse<Any>> {
        // Like getPidList, this flow has no flowOn, so uploadDeviceInfoRequest runs on the
        // collector's dispatcher.
        return flow {
            emit(
                httpCall {
                    uploadDeviceInfoRequest(deviceId, deviceInfo)
                }
            )
        }
    }

    /**
     * The caller builds submitInfo completely. Unlike the cancel methods, no keys are added or
     * dropped here before bindPhoneNumRequest.
     */
    override fun bindPhoneNum(submitInfo: Map<String, String>): Flow<ZallezoResponse<PrivatePhoneResultBean>> {
        return flow {
            emit(
                httpCall {
                    bindPhoneNumRequest(submitInfo)
                }
            )
        }.flowOn(Dispatchers.IO)
    }
}
