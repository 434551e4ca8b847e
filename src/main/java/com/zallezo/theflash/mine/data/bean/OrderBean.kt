/*
 * Holds one charging-service order as a serializable record of user, driver, station, vehicle and
 * timing fields. The computed orderStatusText turns the raw status, fulfillment and payment codes
 * into a display label, checking OrderStatus codes before FulOrderStatus codes and falling back to
 * the server-sent statusName.
 */
package com.zallezo.theflash.mine.data.bean

import androidx.annotation.Keep
import com.zallezo.theflash.common.constants.FulOrderStatus
import com.zallezo.theflash.common.constants.OrderStatus
import com.zallezo.theflash.common.constants.PayStatus
import java.io.Serializable
import java.math.BigDecimal
import java.util.ArrayList

@Keep
data class OrderBean(
    var orderNum: String?,// 订单编号
    var userId: String?,//用户ID
    var driverId: String?,//司机ID
    var cityCode: String?,//城市编码
    var cityName: String?,//城市名称
    var chargingDegree: Int?,//充电度数
    var driverPrice: Int?,//司机价格
    var actualUserPrice: Long, //用户应付金额
    var paymentOrderStatus:  Int?,//支付状态
    var paymentOrderStatusName:  String?,//支付状态名称
    var status: Int?,//订单状态
    var statusName:  String?,//订单状态名称
    var ratingStatus: Int?,//评价状态
    var ratingStatusName:  String?,//评价状态名称
    var fulfillmentStatus:  Int?,//履约状态
    var fulfillmentStatusName:  String?,//履约状态名称
    var cancelReason:  String?,//取消原因
    var userName:  String?,//用户名称
    var userPhoneNumber:  String?,//用户电话号码
    var driverUsername:  String?,//司机用户名
    var driverAvatar:  String?,//司机头像
    val chargingStationId: Long? ,//充电点ID
    val stationLocationName:  String,//充电站名称
    val chargingStationLng:   Double,// 充电站经度
    val chargingStationLat:   Double,// 充电站纬度
    val locationLng:          Double?,//用户下单经度
    val locationLat:          Double?,//用户下单纬度
    var locationName:         String?,//用户下单位置名称
    var locationAddress:      String?,//用户下单位置地址
    val driverLocationLng:    Double?,//司机当前经度
    val driverLocationLat:    Double?,//司机当前纬度
    var driverLocationAddress: String?,//司机当前位置地址
    val driverPickLocationLng: Double?,//司机接单经度
    val driverPickLocationLat: Double?,//司机接单纬度
    var driverPickLocationAddress: String?,//司机接单位置地址
    var locationRemark:        String?,//用户下单备注
    var locationPicsUrls:     ArrayList<String>?,//用户下单图片
    var carBand:               String?,//车品牌
    var carSeries:             String?,//车系列
    var carColor:              String?,//车颜色
    var plateNumber:           String?,//车牌号
    var privacyNumber:         String?,//隐藏号码
    var cancelTime:            String?,//取消时间
    var createdBy:             String?,//创建人
    var createdTime:           String?,//创建时间
    var updatedBy:             String?,//更新人
    var updatedTime:           String?,//更新时间
    var showTime:              String?,//显示时间
    var statisticsStatus:       Boolean? = false,//统计状态
    var driverPhoneNumber:     String?,//司机手机号
    var stationLocationId:     String?,//充电站位置id
    var stationLocationAddress: String?,//充电站位置
    var receiveOrderTime:      String?,//司机接单时间
    var chargingDurationTime:  BigDecimal?,//充电时长
    var returnCharging:        Boolean? = false//是否退电
): Serializable {
   // Branches are tested top to bottom and the first match wins, so a null status skips every
   // status check and only the fulfillment codes or the fallback can decide the label.
   val orderStatusText:  String get() = when {
       this.status == OrderStatus.ORDER_TIMEOUT_CLOSE.code -> "超时关闭"
       this.status == OrderStatus.PENDING_ORDER.code -> "待接单"
       this.status == OrderStatus.ORDER_RECEIVED.code -> "已接单"
       this.status == OrderStatus.ORDER_CANCELLATION.code -> "已取消"
       // Termination shows the same label as cancellation, so the two cannot be told apart by this
       // text.
       this.status == OrderStatus.ORDER_TERMINATION.code -> "已取消"// 充电办理取消终止
       // A fulfillment code picks "服务中" only if no earlier status branch matched; for example, a
       // cancelled order with a take-electricity fulfillment code still shows "已取消".
       this.status == OrderStatus.IN_SERVICE.code || this.fulfillmentStatus == FulOrderStatus.FUL_TAKE_ELECTRICITY.code
            || this.fulfillmentStatus == FulOrderStatus.FUL_START_SERVICE.code-> "服务中"
       // Any paymentOrderStatus other than UNPAID counts as paid; if the UNPAID code is non-null,
       // a null payment status also yields "已支付".
       this.status == OrderStatus.COMPLETED.code || this.fulfillmentStatus == FulOrderStatus.FUL_RETURN_ELECT.code -> if (this.paymentOrderStatus != PayStatus.UNPAID.code) {
           "已支付"
       } else "待支付"
       else -> this.statusName ?: ""
    }
}
