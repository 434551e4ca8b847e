/*
 * Maps payment states to codes 10 and 20; the label isn't stored.
 */
package com.zallezo.theflash.common.constants

/**
 * 支付状态 10未支付 20已支付
 */
enum class PayStatus(val code: Int, status: String) {
    UNPAID(10, "未支付"),
    PAID(20, "已支付"),
}
