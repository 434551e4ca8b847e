/*
 * City and province record; every field is nullable except firstLetter.
 */
package com.zallezo.theflash.mine.bean

import androidx.annotation.Keep

@Keep
data class CityBean(
    val cityCode: String?,
    val cityName: String?,
    var firstLetter: String,
    val provinceCode: String?,
    val provinceName: String?
)
