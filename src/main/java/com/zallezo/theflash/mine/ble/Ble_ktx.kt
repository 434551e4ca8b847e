/*
 * Starts a single BLE scan through the Tuya SDK and passes each matching result to the callback as
 * a ScanBleBean. The ScanBleBean carries the raw scan bean plus a ConfigProductInfoBean filled
 * with the matched pid's name and picture URL.
 */
package com.zallezo.theflash.mine.ble

import com.tuya.smart.android.ble.api.LeScanSetting
import com.tuya.smart.android.ble.api.ScanType
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.ConfigProductInfoBean
import com.zallezo.theflash.common.bean.PidBean
import com.zallezo.theflash.mine.data.bean.ScanBleBean

/**
 * Scans for BLE devices and reports only those whose product id is in [pidList].
 */
fun startScan(
    callBack: (device: ScanBleBean) -> Unit,
    errorCallBack: ((String, String) -> Unit)?,
    pidList: List<PidBean>?
) {
    // The timeout is 60 * 1000 = 60000.
    val build = LeScanSetting.Builder()
        .setTimeout((60 * 1000).toLong())
        .addScanType(ScanType.SINGLE)
        .build()
    TuyaHomeSdk.getBleOperator()
        .startLeScan(build) { scanDeviceBean ->
            if (pidList.isNullOrEmpty())
                return@startLeScan
            // Product ids are compared case-insensitively by uppercasing both sides, so "ab12"
            // matches "AB12".
            val result = pidList.any {
                it.pid.uppercase() == scanDeviceBean.productId.uppercase()
            }
            if (!result) {
                return@startLeScan
            }
            val bleDeviceBean = ScanBleBean()
            bleDeviceBean.scanDeviceBean = scanDeviceBean
            val productInfoBean = ConfigProductInfoBean()
            // This repeats the same match only to fetch the entry, so once any() passed the let
            // block always runs.
            pidList.find {
                it.pid.uppercase() == scanDeviceBean.productId.uppercase()
            }?.let {
                productInfoBean.name = it.pidName
                productInfoBean.icon = it.pidPicUrl
            }
            bleDeviceBean.configProductInfoBean = productInfoBean
            // Called once per matching scan result delivered by the SDK.
            callBack.invoke(bleDeviceBean)
        }
}
