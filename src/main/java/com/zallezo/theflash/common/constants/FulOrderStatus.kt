package com.zallezo.theflash.common.constants

/**
 * 定制工单状态 11接单 21已取电 31开始服务 41结束服务 52已还电 61结束
 */
enum class FulOrderStatus(val code: Int, val status: String) {
    /**
     * Codes are not contiguous, so look values up by code rather than ordinal.
     */
    FUL_ORDERS(11, "接单"),
    FUL_TAKE_ELECTRICITY(21, "已取电"),
    FUL_START_SERVICE(31, "开始服务"),
    FUL_END_SERVICE(41, "结束服务"),
    FUL_RETURN_ELECT(52, "已还电"),
    FUL_CANCELLATION(61, "结束"),
}
