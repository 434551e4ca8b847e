/*
 * Forwards Tuya device events into the DeviceListAdapter's rows. Each handler finds the row whose
 * devicebean.devId equals the event's devId, updates it, and redraws the whole list. Refreshes
 * replace the row's bean with the SDK's cached copy. Removal drops the row and unregisters its
 * listeners. A device coming online is also posted on LiveEventBus under "KEY_UPLOAD_DEVICE_INFO".
 */
package com.zallezo.theflash.mine.ble

import android.annotation.SuppressLint
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.api.IDevListener
import com.zallezo.theflash.mine.adapter.DeviceListAdapter
import com.zallezo.utils.LogUtils

class IDevListenerImpl(
    private val adapter: DeviceListAdapter
) : IDevListener {

    /**
     * Tag for every LogUtils entry here.
     */
    private val logTag = "DeviceListAdapter"

    @SuppressLint("NotifyDataSetChanged")
    private fun updateDevice(devId: String?, needReCalculateHeigth: Boolean = false) {
        devId?.let { id ->
            val deviceListBeans = adapter.data
            val first = deviceListBeans.find {
                val deviceId = it.devicebean.devId
                deviceId == id
            } ?: return
            // This online check reads the bean held before any refresh below.
            if (first.devicebean.isOnline) {
                first.bleStatus = -1
                first.connectTime = -1
            }
            LogUtils.log(
                logTag,
                " isOnline: ",
                first.devicebean.isOnline
            )
            // Only status changes pass true, so only they replace the bean from the SDK cache.
            if (needReCalculateHeigth) {
                val test =
                    TuyaHomeSdk.getDataInstance().getDeviceBean(
                        devId
                    ) ?: return
                first.devicebean = test
                LogUtils.log(
                    logTag,
                    " isOnline: new bean ",
                    first.devicebean.isOnline
                )
            }
            // Runs on the refreshed bean when one was fetched.
            first.updateDeviceStatus()
        }

        adapter.notifyDataSetChanged()
    }

    override fun onDevInfoUpdate(devId: String?) {
        LogUtils.log(logTag, "onDevInfoUpdate: ", devId)
        val deviceListBeans = adapter.data
        val find = deviceListBeans.find {
            val devId2 = it.devicebean.devId
            devId2 == devId
        } ?: return
        // Replaces the bean without calling updateDeviceStatus.
        val test = TuyaHomeSdk.getDataInstance().getDeviceBean(devId) ?: return
        find.devicebean = test
        adapter.notifyDataSetChanged()
    }

    override fun onDpUpdate(devId: String?, dpStr: String?) {
        LogUtils.log(logTag, "onDpUpdate: ", "$devId:$dpStr")
        // DP updates keep the current bean and only recompute status.
        updateDevice(devId)
    }

    override fun onRemoved(devId: String?) {
        LogUtils.log(logTag, "onRemoved: ", devId)
        val deviceListBeans = adapter.data
        val find = deviceListBeans.find {
            val devId2 = it.devicebean.devId
            devId2 == devId
        } ?: return
        // The position is taken before removal, then the device listener and BLE connect-status
        // registration are released.
        val indexOf = adapter.getItemPosition(find)
        adapter.removeAt(indexOf)
        find.device?.unRegisterDevListener()
        TuyaHomeSdk.getBleManager().unregisterDevcieConnectStatus(devId)

    }

    override fun onStatusChanged(devId: String?, online: Boolean) {
        LogUtils.log(logTag, "onStatusChanged: ", "$devId:$devId", ":online: $online")
        updateDevice(devId, needReCalculateHeigth = true)
        // Posts only when online with a non-null devId.
        if (online && null != devId) {
            LiveEventBus.get<String>("KEY_UPLOAD_DEVICE_INFO").post(devId)
        }

    }

    /**
     * Network status changes are ignored.
     */
    override fun onNetworkStatusChanged(devId: String?, status: Boolean) {

    }

}
