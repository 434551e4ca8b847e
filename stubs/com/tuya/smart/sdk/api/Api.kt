// Stand-in for the Tuya smart SDK's callback and device interfaces (com.tuya.smart.sdk.api), not served.
package com.tuya.smart.sdk.api

import com.tuya.smart.android.device.bean.UpgradeInfoBean
import com.tuya.smart.sdk.bean.DeviceBean
import com.tuya.smart.sdk.bean.OTAErrorMessageBean

interface IResultCallback {
    fun onError(code: String?, error: String?)
    fun onSuccess()
}

interface IDevListener {
    fun onDpUpdate(devId: String?, dpStr: String?)
    fun onRemoved(devId: String?)
    fun onStatusChanged(devId: String?, online: Boolean)
    fun onNetworkStatusChanged(devId: String?, status: Boolean)
    fun onDevInfoUpdate(devId: String?)
}

interface ITuyaDevice {
    fun publishDps(dps: String, callback: IResultCallback)
    fun registerDevListener(listener: IDevListener)
    fun unRegisterDevListener()
    fun removeDevice(callback: IResultCallback)
    fun renameDevice(name: String, callback: IResultCallback)
    fun onDestroy()
}

interface IGetOtaInfoCallback {
    fun onSuccess(upgradeInfoBeans: List<UpgradeInfoBean>?)
    fun onFailure(code: String?, error: String?)
}

interface IOtaListener {
    fun onSuccess(otaType: Int)
    fun onFailure(otaType: Int, code: String?, error: String?)
    fun onFailureWithText(otaType: Int, code: String?, messageBean: OTAErrorMessageBean?)
    fun onProgress(otaType: Int, progress: Int)
    fun onTimeout(otaType: Int)
    fun onStatusChanged(otaStatus: Int, otaType: Int)
}

interface ITuyaOta {
    fun getOtaInfo(callback: IGetOtaInfoCallback)
    fun setOtaListener(listener: IOtaListener)
    fun startOta()
    fun onDestroy()
}

interface ITuyaActivatorGetToken {
    fun onSuccess(token: String)
    fun onFailure(errorCode: String, errorMsg: String)
}

interface ITuyaSmartActivatorListener {
    fun onError(code: String?, msg: String?)
    fun onActiveSuccess(devResp: DeviceBean?)
    fun onStep(step: String?, data: Any?)
}

interface IMultiModeActivatorListener {
    fun onSuccess(deviceBean: DeviceBean?)
    fun onFailure(type: Int, errorMsg: String?, handle: Any?)
}

interface ITuyaActivator {
    fun start()
    fun stop()
    fun onDestroy()
}
