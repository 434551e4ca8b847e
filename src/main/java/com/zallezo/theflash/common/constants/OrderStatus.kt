package com.zallezo.theflash.common.constants

/**
 * 普通工单状态 10待接单 20已接单 40服务中 50已完成 60订单取消 70订单超时关闭 80订单终止
 */
enum class OrderStatus(val code: Int, val status: String) {
    /**
     * Codes skip 30, and IN_SERVICE has ordinal 2 but code 40, so match on code.
     */
    PENDING_ORDER(10, "待接单"),
    ORDER_RECEIVED(20, "已接单"),
    IN_SERVICE(40, "服务中"),
    COMPLETED(50, "已完成"),
    ORDER_CANCELLATION(60, "订单取消"),
    ORDER_TIMEOUT_CLOSE(70, "订单超时关闭"),
    ORDER_TERMINATION(80, "订单终止"),
}
