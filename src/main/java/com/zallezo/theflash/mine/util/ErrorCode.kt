/*
 * Each fault has its own bit, from 1 shl 0 to 1 shl 13, so several faults fit in one integer. Test
 * for a fault with a bitwise and against code. Example: overload plus fan error gives 2 or 8192 =
 * 8194.
 */
package com.zallezo.theflash.mine.util

/**
 * 错误码
 */
enum class ErrorCode(val code: Int) {
    AC_OUT_SHORT(1 shl 0),
    AC_OUT_OVERLOAD(1 shl 1),
    TYPE1_OUT_ERROR(1 shl 2),
    TYPE2_OUT_ERROR(1 shl 3),
    TYPEC3_C4_OUT_ERROR(1 shl 4),
    USBA1_A2_OUT_ERROR(1 shl 5),
    USBA3_A4_OUT_ERROR(1 shl 6),
    DC_OUT_ERROR(1 shl 7),
    CAR_CHARGE_PORT_OUT_ERROR(1 shl 8),
    BATTERY_HIGH_TEMP(1 shl 9),
    BATTERY_LOW_TEMP(1 shl 10),
    INVERTER_HIGH_TEMP(1 shl 11),
    DC_INPUT_OVER_VOL(1 shl 12),
    FANS_ERROR(1 shl 13),

}
