/*
 * Holds device screen state for binding: online and status ordinals, the current DeviceBean and
 * device handle, plus LiveData for the list, loading, busy, countdown, power, visibility and
 * title, message and detail text.
 */
package com.zallezo.theflash.mine.viewmodel

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.tuya.smart.sdk.api.ITuyaDevice
import com.tuya.smart.sdk.bean.DeviceBean
import com.zallezo.core.base.BaseViewModel
import com.zallezo.theflash.mine.util.DeviceStatus

class DeviceVm : BaseViewModel() {
    val onlineStatus: ObservableInt = ObservableInt(DeviceStatus.OFFLINE.ordinal)
    /**
     * Plain Boolean kept apart from onlineStatus; bindings are not notified when it changes.
     */
    var online: Boolean = false
    val statusOrdinal = ObservableInt(DeviceStatus.OFFLINE.ordinal)
    /** The status before the latest change of statusOrdinal. */
    val status = ObservableInt(DeviceStatus.OFFLINE.ordinal)
    /**
     * Starts with an empty DeviceBean so bound views begin with a non-null bean.
     */
    val deviceBean = ObservableField(DeviceBean())
    var tuyaDevice: ITuyaDevice? = null

    /**
     * These LiveData hold no value until first set.
     */
    val deviceList: MutableLiveData<List<String>> = MutableLiveData()
    val loadingState: MutableLiveData<Boolean> = MutableLiveData()

    var busy: MutableLiveData<Boolean> = MutableLiveData()
    var countdown: MutableLiveData<Int> = MutableLiveData()
    var powerOn: MutableLiveData<Boolean> = MutableLiveData()

    var visible: MutableLiveData<Boolean> = MutableLiveData(true)
    var title: MutableLiveData<String> = MutableLiveData("")
    var message: MutableLiveData<String> = MutableLiveData("")
    var detail: MutableLiveData<String> = MutableLiveData("")
}
