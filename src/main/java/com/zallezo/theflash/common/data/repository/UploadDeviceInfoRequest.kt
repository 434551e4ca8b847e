/*
 * Passes the device id and DeviceBean straight to the API service and returns its Response with no
 * mapping or catching.
 */
package com.zallezo.theflash.common.data.repository

import com.zallezo.sdk.network.model.Response
import com.zallezo.theflash.common.bean.DeviceBean

/**
 * 上报设备信息到服务器
 */
suspend fun CommonRepo.uploadDeviceInfoRequest(deviceId: String, deviceInfo: DeviceBean): Response<Any> {
    return getApiService().updateDeviceInfo(deviceId, deviceInfo)
}
