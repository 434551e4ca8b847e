/*
 * One settings row: name and type are required, description defaults to empty and isShowArrow
 * defaults to true.
 */
package com.zallezo.theflash.mine.data.bean

import androidx.annotation.Keep

@Keep
data class SettingBean(
    var settingName: String,
    var settingType: Int,
    var settingDesc: String? = "",
    var isShowArrow: Boolean? = true
)
