/*
 * Holds add-device screen state: the scanned BLE item, product bean and device handle, plus
 * observable connect status, progress, hints and loading and content visibility for binding.
 */
package com.zallezo.theflash.mine.viewmodel

import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.tuya.smart.sdk.api.ITuyaDevice
import com.zallezo.core.base.BaseViewModel
import com.zallezo.theflash.common.bean.PidBean
import com.zallezo.theflash.mine.ActivatorMode
import com.zallezo.theflash.mine.data.bean.ScanBleBean
import com.zallezo.theflash.mine.util.DeviceConnectStatus
import com.zallezo.theflash.power.R
import com.blankj.utilcode.util.Utils

class AddDeviceVm : BaseViewModel() {

    var scanBleBean: ScanBleBean? = null
    var pidBean: PidBean? = null
    var tuyaDevice: ITuyaDevice? = null
    /**
     * Stores a DeviceConnectStatus ordinal, so the enum's order matters.
     */
    var connectStatus = ObservableInt(DeviceConnectStatus.CONNECTING.ordinal)
    var progress = ObservableInt(0)
    /**
     * Resolved from app resources when the view model is created.
     */
    var connectingHint = MutableLiveData<String>(Utils.getApp().getString(R.string.power_frag_control_device_connecting))

    var statusMessage = MutableLiveData<String>()
    var tipMessage = MutableLiveData<String>()
    var loadingVisibility = ObservableInt(View.VISIBLE)
    var contentVisibility = ObservableInt(View.GONE)
    /**
     * Plain Int ordinal, not observable, so changing it does not notify bindings.
     */
    var activatorMode = ActivatorMode.BLE_WIFI.ordinal
}
