/*
 * Passes the device id and UploadDeviceBean straight to the API service and returns its Response
 * with no mapping or catching.
 */
package com.zallezo.theflash.common.data.repository

import com.zallezo.sdk.network.model.Response
import com.zallezo.theflash.common.bean.UploadDeviceBean

/**
 * 定位上报
 */
suspend fun CommonRepo.uploadDeviceLocationRequest(deviceId: String, deviceInfo: UploadDeviceBean): Response<Any> {
    return getApiService().uploadDevice(deviceId, deviceInfo)
}
