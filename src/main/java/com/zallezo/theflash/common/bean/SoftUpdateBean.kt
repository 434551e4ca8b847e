package com.zallezo.theflash.common.bean

import androidx.annotation.Keep

/**
 * 版本更新信息
 */
@Keep
data class SoftUpdateBean(
    var upgradeStrategy: Int? = null,
    var upgradeNumber: String? = null,
    var upgradeAddress: String? = null,
    var upgradeContent: String? = null,
)
