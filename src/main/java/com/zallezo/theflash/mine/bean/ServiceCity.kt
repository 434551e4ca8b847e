/*
 * Groups CityBean entries under one first letter; cityList defaults to null when it is omitted.
 */
package com.zallezo.theflash.mine.bean

import androidx.annotation.Keep

@Keep
data class ServiceCity(val firstLetter: String?, val cityList: List<CityBean>? = null)
