/*
 * Three non-null strings: orderNum, code and msg; @Keep stops shrinking tools from renaming or
 * removing them.
 */
package com.zallezo.theflash.mine.data.bean

import androidx.annotation.Keep

@Keep
data class LogoutBean(
    var orderNum: String,
    var code: String,
    var msg: String,
)
