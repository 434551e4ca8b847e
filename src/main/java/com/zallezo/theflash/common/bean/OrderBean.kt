/*
 * Holds one charging-service order as a serializable record and tells a multi-type list adapter
 * which row layout it needs. Most fields are nullable, so missing values can come through as null,
 * while the station name and coordinates must always be present. The itemType getter reads only
 * statisticsStatus, fulfillmentStatus and status, so changing any of those on a live object can
 * move it to a different row type. Equality, hashing and copy come from the data class, but the
 * string form is written by hand.
 */
package com.zallezo.theflash.common.bean

import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zallezo.theflash.common.constants.FulOrderStatus
import com.zallezo.theflash.common.constants.OrderStatus
import java.io.Serializable
import java.math.BigDecimal

/**
 * Keeps the class from being renamed or stripped when code is shrunk, and implements Serializable
 * and MultiItemEntity so an order can be passed between screens and shown in
 * BaseRecyclerViewAdapterHelper multi-item lists; statisticsStatus and returnCharging default to
 * false when left out.
 */
@Keep
data class OrderBean(
    //订单编号
    var orderNum: String?,
    //车主userId
    var userId: String?,
    //司机userId
    var driverId: String?,
    //城市编号
    var cityCode: String?,
    //城市名称
    var cityName: String?,
    //充电度数
    var chargingDegree: Int?,
    //司机费用
    var driverPrice: Int?,
    //付款状态
    var paymentOrderStatus: Int?,
    //付款状态名称
    var paymentOrderStatusName: String?,
    //订单状态
    var status: Int?,
    //订单状态名称
    var statusName: String?,
    //评价状态
    var ratingStatus: Int?,
    //评价状态名称
    var ratingStatusName: String?,
    //履约状态
    var fulfillmentStatus: Int?,
    //履约状态名称
    var fulfillmentStatusName: String?,
    //取消原因
    var cancelReason: String?,
    //车主名称
    var userName: String?,
    //车主手机号
    var userPhoneNumber: String?,
    //司机名称
    var driverUsername: String?,
    //司机头像
    var driverAvatar: String?,
    //充电站id
    val chargingStationId: Long?,
    //充电站名称
    val stationLocationName: String,
    //充电站经度
    val chargingStationLng: Double,
    //充电站纬度
    val chargingStationLat: Double,
    //地址经度
    val locationLng: Double?,
    //地址纬度
    val locationLat: Double?,
    //服务地址
    var locationName: String?,
    //服务详细地址
    var locationAddress: String?,
    //司机地址经度
    val driverLocationLng: Double?,
    //司机地址纬度
    val driverLocationLat: Double?,
    //司机位置
    var driverLocationAddress: String?,
    //司机接车经度
    val driverPickLocationLng: Double?,
    //司机接车纬度
    val driverPickLocationLat: Double?,
    //司机接车位置
    var driverPickLocationAddress: String?,
    //备注
    var locationRemark: String?,
    //图片url
    var locationPicsUrls: ArrayList<String>?,
    //车主车辆品牌
    var carBand: String?,
    //车主车辆车系
    var carSeries: String?,
    //车主车辆颜色
    var carColor: String?,
    //车主车牌
    var plateNumber: String?,
    //隐私号码
    var privacyNumber: String?,
    //取消时间
    var cancelTime: String?,
    //创建人
    var createdBy: String?,
    //创建时间
    var createdTime: String?,
    //更新人
    var updatedBy: String?,
    //更新时间
    var updatedTime: String?,
    //开始服务时间
    var serviceStartTime: String?,
    //服务结束时间
    var serviceEndTime: String?,
    //服务时间
    var showTime: String?,
    //是否统计详情
    var statisticsStatus: Boolean? = false,
    //司机手机号
    var driverPhoneNumber: String?,
    //充电地点id
    var stationLocationId: String?,
    //充电地点地址
    var stationLocationAddress: String?,
    //接单时间
    var receiveOrderTime: String?,
    //计费时间
    var chargingDurationTime: BigDecimal?,
    //服务里程
    var serviceDistance: Int?,
    //是否返回充电
    var returnCharging: Boolean? = false
): Serializable, MultiItemEntity {
    //2: 统计已完成项, 1: 统计未完成项, 0: 默认项
    override val itemType: Int get() {
        // Returns 2 only when statisticsStatus is true, fulfillmentStatus is exactly 21, 31 or 41,
        // and status is at least OrderStatus.COMPLETED.code, with a null status read as 0.
        return if (statisticsStatus == true && (fulfillmentStatus == 21 || fulfillmentStatus == 31 || fulfillmentStatus == 41) && (status
                ?: 0) >= OrderStatus.COMPLETED.code
        ) {
            // Wins over type 1 because it is tested first, even when the second test would also
            // match.
            2
        } else {
            // Elvis binds tighter than ==, so this reads as (statisticsStatus ?: 0) == true and
            // holds only for a true flag, since null becomes 0. A null fulfillmentStatus counts as
            // 0, so statisticsStatus true with fulfillmentStatus null and status null gives 1.
            if (statisticsStatus ?: 0 == true && (fulfillmentStatus
                    ?: 0) <= FulOrderStatus.FUL_START_SERVICE.code
            ) {
                // Also catches records with the three listed fulfillment codes whose status is
                // below completed, provided the code is no higher than FUL_START_SERVICE.
                1
            } else {
                // Every record with statisticsStatus false or null ends here, whatever its status
                // values.
                0
            }
        }
    }

    // Replaces the data-class generated string. A constructor field shows up here only if it is
    // also added to this template by hand.
    override fun toString(): String {
        // The fields are joined by string concatenation, so null values print as the text null and
        // do not throw.
        return "OrderBean(orderNum=$orderNum, userId=$userId, driverId=$driverId, cityCode=$cityCode, " +
                "cityName=$cityName, chargingDegree=$chargingDegree,driverPrice=$driverPrice," +
                "paymentOrderStatus=$paymentOrderStatus, paymentOrderStatusName=$paymentOrderStatusName, " +
                "status=$status, statusName=$statusName, ratingStatus=$ratingStatus, " +
                "ratingStatusName=$ratingStatusName, fulfillmentStatus=$fulfillmentStatus, " +
                "fulfillmentStatusName=$fulfillmentStatusName, cancelReason=$cancelReason, userName=$userName, " +
                "userPhoneNumber=$userPhoneNumber, driverUsername=$driverUsername, driverAvatar=$driverAvatar, " +
                "chargingStationId=$chargingStationId, stationLocationName=$stationLocationName, " +
                "chargingStationLng=$chargingStationLng, chargingStationLat=$chargingStationLat, " +
                "locationLng=$locationLng, locationLat=$locationLat, locationName=$locationName, " +
                "locationAddress=$locationAddress, driverLocationLng=$driverLocationLng, " +
                "driverLocationLat=$driverLocationLat, driverLocationAddress=$driverLocationAddress, " +
                "driverPickLocationLng=$driverPickLocationLng, driverPickLocationLat=$driverPickLocationLat, " +
                "driverPickLocationAddress=$driverPickLocationAddress, locationRemark=$locationRemark, " +
                "locationPicsUrls=$locationPicsUrls, carBand=$carBand, carSeries=$carSeries, carColor=$carColor, " +
                "plateNumber=$plateNumber, privacyNumber=$privacyNumber, cancelTime=$cancelTime, " +
                "createdBy=$createdBy, createdTime=$createdTime, updatedBy=$updatedBy, updatedTime=$updatedTime, " +
                "showTime=$showTime, statisticsStatus=$statisticsStatus, driverPhoneNumber=$driverPhoneNumber, " +
                "stationLocationId=$stationLocationId, stationLocationAddress=$stationLocationAddress, " +
                "receiveOrderTime=$receiveOrderTime,  chargingDurationTime=$chargingDurationTime)"
    }
}
