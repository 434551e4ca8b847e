/*
 * Declares the shared remote operations the screens depend on, grouped around orders, messages and
 * notifications, paged lists, update and config checks, device uploads, articles, phone binding
 * and feedback. None of these functions is suspend; each hands back a Flow.
 */
package com.zallezo.theflash.common.data.repository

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
import kotlinx.coroutines.flow.Flow

/**
 * Repository contract where every call returns a Flow of ZallezoResponse, so callers collect it and
 * read success or failure from the wrapped result.
 */
interface ICommonRepo {

    /**
     * Counts unread messages for one category only; queryAllMessageUnReadNum below takes no
     * category.
     */
    fun queryMessageUnReadNum(category: Int): Flow<ZallezoResponse<UnReadBean>>

    /**
     * Overloaded by the two-argument cancelOrder at the end: one argument picks this form, which
     * yields an untyped payload, while orderNo plus cancelReason picks the form that yields
     * SubmitOrderResultBean.
     */
    fun cancelOrder(orderId: String): Flow<ZallezoResponse<Any>>

    fun finishOrder(orderId: String): Flow<ZallezoResponse<Any>>

    fun queryNewOrder(orderNumber: String): Flow<ZallezoResponse<OrderBean>>

    /**
     * currentPage and pageSize page the result; type is passed through, and this contract does not
     * fix its allowed values.
     */
    fun getBlackList(currentPage: Int, pageSize: Int, type: Int): Flow<ZallezoResponse<BlackList>>

    fun getPidList(): Flow<ZallezoResponse<List<PidBean>>>

    /**
     * cancelReason and actionType are optional and may be null.
     */
    fun cancelOrderByRider(orderNo: String, cancelReason: String?, actionType: String?): Flow<ZallezoResponse<SubmitOrderResultBean>>

    fun getReasonList(): Flow<ZallezoResponse<List<CancelReason>>>

    fun deleteNotification(messageId: Long): Flow<ZallezoResponse<Any>>

    fun checkSoftUpdate(versionCode: String, devicesSort: Int): Flow<ZallezoResponse<SoftUpdateBean>>

    fun queryAllMessageUnReadNum(): Flow<ZallezoResponse<UnReadBean>>

    fun getAppConfig(): Flow<ZallezoResponse<AppConfigBean>>

    fun uploadDeviceLocation(deviceId: String, deviceInfo: UploadDeviceBean): Flow<ZallezoResponse<Any>>

    /**
     * cancelReason may be null.
     */
    fun cancelOrderReason(orderNo: String, cancelReason: String?): Flow<ZallezoResponse<SubmitOrderResultBean>>

    fun getArticleDetail(pickupPointId: String): Flow<ZallezoResponse<ArticleDetailBean>>

    /**
     * The map is forwarded as it is; this contract does not fix which keys it must hold.
     */
    fun bindPhoneNum(map: Map<String, String>): Flow<ZallezoResponse<PrivatePhoneResultBean>>

    fun uploadDeviceInfo(deviceId: String, deviceInfo: DeviceBean): Flow<ZallezoResponse<Any>>

    /**
     * contactWay and images may be null; images is a single String, not a list.
     */
    fun submitFeedback(type: Int, content: String, contactWay: String?, images: String?): Flow<ZallezoResponse<Any>>

    /**
     * Paged like getBlackList, with currentPage and pageSize but no type filter.
     */
    fun getArticleList(currentPage: Int, pageSize: Int): Flow<ZallezoResponse<ArticleListBean>>

    fun cancelOrder(orderNo: String, cancelReason: String?): Flow<ZallezoResponse<SubmitOrderResultBean>>
}
