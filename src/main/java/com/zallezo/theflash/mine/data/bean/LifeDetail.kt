/*
 * Holds nullable bizTitle, bizShow and bizId strings with non-null integer height and width.
 */
package com.zallezo.theflash.mine.data.bean

import androidx.annotation.Keep

@Keep
data class LifeDetail(
    var bizTitle: String?,
    var bizShow: String?,
    var bizShowHeight: Int,
    var bizShowWidth: Int,
    var bizId: String?
)
