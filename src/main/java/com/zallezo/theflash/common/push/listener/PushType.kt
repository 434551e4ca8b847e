package com.zallezo.theflash.common.push.listener

/**
 * Codes are not contiguous and are not in declaration order (1–7, 10001, 10010, 10, 11, 20000).
 * Match on type, never on ordinal.
 */
enum class PushType(var type: String) {

    ORDER_RECEIVED("1"),    // 有新订单
    NOTIFY_RECEIVE_ORDER("2"),  // 通知接单
    CUSTOMER_CANCEL_ORDER("3"), // 用户取消订单
    SERVER_CANCEL_ORDER("4"),   // 服务端取消订单
    CUSTOMER_ORDER_TIMEOUT("5"),    // 用户超时取消订单
    SERVER_ORDER_TIMEOUT("6"),      // 服务端超时取消订单
    COMPLETE_ORDER("7"),    // 订单结算
    BATTERY_UNDER_VOL("10001"),   // 电池电压过低
    INVERTER_BODY_ALARM("10010"),   // 逆变器机身告警
    COMPLETE_PAYMENT("10"),  // 通付费完成
    ORDER_TIMEOUT_IN_SERVICE("11"),  // 服务超时提醒
    ELIFE_COMMENTS_NEW("20000"),  // ELIFE COMMENTS 新建投诉
}
