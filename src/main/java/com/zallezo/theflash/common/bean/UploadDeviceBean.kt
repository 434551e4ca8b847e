package com.zallezo.theflash.common.bean

import androidx.annotation.Keep

/**
 * 设备定位上报
 */
@Keep
data class UploadDeviceBean(
    val lat: Float,
    val lng: Float,
    val address: String,
)
