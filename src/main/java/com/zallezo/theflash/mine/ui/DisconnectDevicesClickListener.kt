/*
 * Dialog button handler that disconnects the given BLE devices through the Tuya SDK when clicked.
 */
package com.zallezo.theflash.mine.ui

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.tuya.smart.android.ble.builder.BleConnectBuilder
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.zallezo.lib.ui.widget.dialog.CommonDialogBuilder
import com.zallezo.theflash.mine.bean.DeviceListBean

internal class DisconnectDevicesClickListener(
    private val devices: List<DeviceListBean>
) : CommonDialogBuilder.OnClickListener {
    override fun onClick(view: View?, dialog: AlertDialog?) {
        // Builds one BleConnectBuilder per device, carrying only its devId. An empty device list
        // gives an empty request.
        val disconnectList = devices.map { bean ->
            BleConnectBuilder().apply {
                setDevId(bean.devicebean.devId)
            }
        }
        // All devices go to the BLE manager in a single call. The dialog is not dismissed here.
        TuyaHomeSdk.getBleManager()
            .disconnectBleDevice(
                disconnectList
            )
    }
}
