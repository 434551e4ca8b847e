/*
 * Maps evaluation states to codes 10, 20 and 30; the label isn't stored.
 */
package com.zallezo.theflash.common.constants

/**
 * 评价状态 10未评价 20已评价 30不可评价
 */
enum class EvaluateStatus(val code: Int, status: String) {
    NOT_EVALUATED(10, "未评价"),
    EVALUATED(20, "已评价"),
    UNEVALUABLE(30, "不可评价"),
}
