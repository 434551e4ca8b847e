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
     * Created when the repo is constructed, unlike apiUnTokenService, which is created on first
     * use.
     */
    private val apiService: ApiService =
        TheFlashApi.instance.createService(ApiService::class.java)

    private val apiUnTokenService by lazy {
        TheFlashApi.instance.createService(UnTokenApiService::class.java)
    }

    /**
     * currentIndex and pageSize are passed through unchanged; this class does not check or clamp
     * them.
     */
    override fun queryBlackList(
        currentIndex: Int,
        pageSize: Int,
        blackType: Int,
    ): Flow<ZallezoResponse<BlackList?>> {
        return flow {
            emit(
                httpCall {
                    apiService.queryBlackList(currentIndex, pageSize, blackType)
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    override fun getPidList(): Flow<ZallezoResponse<List<PidBean?>?>> {
        return flow {
            emit(
                httpCall {
                    apiService.getPidList()
                }
            )
        }


    }

    override fun queryNewOrder(orderNumber: String): Flow<ZallezoResponse<OrderBean?>> {
        return flow {
            emit(
                httpCall {
                    apiService.queryNewOrder(orderNumber)
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    override fun cancelOrderByRider(
        orderNo: String,
        cancelReason: String?,
        actionType: String?,
    ): Flow<ZallezoResponse<SubmitOrderResultBean?>> {
        // Built once when this method is called, outside the flow, so every collection sends the
        // same map. A null actionType or cancelReason leaves that key out rather than sending an
        // empty value; orderNum is always present.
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
                    apiService.cancelOrderByRider(map)
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    override fun confirmLike(bizId: String): Flow<ZallezoResponse<Any?>> {
        return flow {
            emit(
                httpCall {
                    apiService.confirmLike(bizId)
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    override fun cancelLike(bizId: String): Flow<ZallezoResponse<Any?>> {
        return flow {
            emit(
                httpCall {
                    apiService.cancelLike(bizId)
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    override fun cancelBlack(blackId: Long): Flow<ZallezoResponse<Any?>> {
        return flow {
            emit(
                httpCall {
                    apiService.cancelBlack(blackId)
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    override fun getAppUpgradeInfo(
        version: String,
        mode: Int,
    ): Flow<ZallezoResponse<SoftUpdateBean?>> {
        return flow {
            emit(
                httpCall {
                    apiService.getAppUpgradeInfo(version, mode)
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Unlike cancelOrder and cancelOrderByRider, this goes through apiUnTokenService and puts no
     * actionType in the map.
     */
    override fun cancelOrderReason(
        orderNo: String,
        cancelReason: String?,
    ): Flow<ZallezoResponse<SubmitOrderResultBean?>> {
        val map = mutableMapOf<String, String>().apply {
            put("orderNum", orderNo)
            cancelReason?.let {
                put("cancelReason", it)
            }
        }
        return flow {
            emit(
                httpCall {
                    apiUnTokenService.cancelOrderReason(map)
                }
            )
        }.flowOn(Dispatchers.IO)
    }


    /**
     * Uses the token service with a category filter. queryAllMessageUnReadNum takes no category
     * and uses apiUnTokenService.
     */
    override fun queryMessageUnReadNum(category: Int): Flow<ZallezoResponse<UnReadBean?>> {
        return flow {
            emit(
                httpCall {
                    apiService.queryMessageUnReadNum(category)
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * blackName and blackUrl are passed to the service as they are, null included; this class does
     * not filter them.
     */
    override fun addBlackList(
        blackType: Int,
        blackId: String,
        blackName: String?,
        blackUrl: String?,
    ): Flow<ZallezoResponse<Any?>> {
        return flow {
            emit(
                httpCall {
                    apiUnTokenService.addBlackList(
                        blackType,
                        blackId,
                        blackName,
                        blackUrl,
                    )
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    override fun queryAllMessageUnReadNum(): Flow<ZallezoResponse<UnReadBean?>> {
        return flow {
            emit(
                httpCall {
                    apiUnTokenService.queryAllMessageUnReadNum()
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    override fun getAppConfig(): Flow<ZallezoResponse<AppConfigBean?>> {
        return flow {
            emit(
                httpCall {
                    apiService.getAppConfig()
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    override fun uploadDeviceLocation(
        deviceId: String, deviceInfo: UploadDeviceBean,
    ): Flow<ZallezoResponse<Any?>> {
        return flow {
            emit(
                httpCall {
                    apiService.uploadDeviceLocation(deviceId, deviceInfo)
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    override fun getArticleList(
        currentIndex: Int,
        pageSize: Int,
    ): Flow<ZallezoResponse<ArticleListBean?>> {
        return flow {
            emit(
                httpCall {
                    apiService.getArticleList(currentIndex, pageSize)
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    override fun getReasonList(): Flow<ZallezoResponse<List<CancelReason?>?>> {
        return flow {
            emit(
                httpCall {
                    apiService.getReasonList()
                }
            )
        }.flowOn(Dispatchers.IO)
    }


    /**
     * actionType is fixed to "CANCEL" here, whereas cancelOrderByRider takes it from the caller. A
     * null cancelReason is left out of the map.
     */
    override fun cancelOrder(
        orderNo: String,
        cancelReason: String?,
    ): Flow<ZallezoResponse<SubmitOrderResultBean?>> {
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
                    apiService.cancelOrder(map)
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    override fun getArticleDetailInfo(bizId: String): Flow<ZallezoResponse<ArticleDetailBean?>> {
        return flow {
            emit(
                httpCall {
                    apiUnTokenService.getArticleDetailInfo(bizId)
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    override fun uploadDeviceInfo(
        deviceId: String,
        deviceInfo: DeviceBean,
    ): Flow<ZallezoResponse<Any?>> {
        return flow {
            emit(
                httpCall {
                    apiUnTokenService.uploadDeviceInfo(deviceId, deviceInfo)
                }
            )
        }
    }

    /**
     * submitInfo is forwarded as given, so the caller must supply every key the endpoint needs.
     */
    override fun bindPhoneNum(submitInfo: Map<String, String>): Flow<ZallezoResponse<PrivatePhoneResultBean?>> {
        return flow {
            emit(
                httpCall {
                    apiService.bindPhoneNum(submitInfo)
                }
            )
        }.flowOn(Dispatchers.IO)
    }
}
