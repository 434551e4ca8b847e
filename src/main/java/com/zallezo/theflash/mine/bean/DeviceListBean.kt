/*
 * Wraps a Tuya DeviceBean and folds its online flag, fault state, work mode and a separately set
 * Bluetooth status into one DeviceStatus ordinal kept in deviceStatus. Within this class only
 * updateDeviceStatus changes deviceStatus; it runs once from init and has to be called again after
 * devicebean or bleStatus change. Each update first moves the old deviceStatus into
 * preDeviceStatus, so dcAniType can look at the last two states to choose a fade or clip
 * animation. getDeviceStatusStr turns the fault list, or else deviceStatus, into a localized
 * status line, falling back to the remaining-battery text.
 */
package com.zallezo.theflash.mine.bean

import androidx.annotation.Keep
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.api.ITuyaDevice
import com.tuya.smart.sdk.bean.DeviceBean
import com.zallezo.theflash.mine.AniType
import com.zallezo.theflash.mine.BleStatus
import com.zallezo.theflash.mine.util.DeviceStatus
import com.zallezo.theflash.mine.util.ErrorCode
import com.zallezo.theflash.mine.util.workModel
import com.zallezo.theflash.mine.util.formatRemainBattery
import com.zallezo.theflash.mine.util.getActiveFaults
import com.zallezo.theflash.mine.util.getFaultCode
import com.zallezo.theflash.mine.util.getWorkMode
import com.zallezo.theflash.mine.util.hasError
import com.zallezo.theflash.power.R
import com.blankj.utilcode.util.Utils

//数据设备实体
@Keep
class DeviceListBean(
    var devicebean: DeviceBean,//设备实体
    var deviceStatus: Int = -1,
    var bleStatus: Int = -1,
) {
    /**
     * Always receives the value deviceStatus had just before the latest updateDeviceStatus; right
     * after construction that is the constructor value, -1 by default.
     */
    var preDeviceStatus = -1//上一个状态

    var connectTime = -1//连接次数
    /**
     * A device handle made once from the devId the bean had at construction; replacing devicebean
     * later does not rebuild it.
     */
    var device: ITuyaDevice? = TuyaHomeSdk.newDeviceInstance(devicebean.devId)

    //是否需要闪动做动画
    val dcAniType: Int
        get() {
            // The check covers both the previous and the current state, so a device going from
            // OFFLINE to CHARGING still gets FADE on that update and switches to CLIP only after
            // the next update.
            return if (preDeviceStatus == DeviceStatus.CONNECT_FAIL.ordinal || preDeviceStatus == DeviceStatus.OFFLINE.ordinal || preDeviceStatus == DeviceStatus.ERROR.ordinal
                || deviceStatus == DeviceStatus.CONNECT_FAIL.ordinal || deviceStatus == DeviceStatus.OFFLINE.ordinal || deviceStatus == DeviceStatus.ERROR.ordinal
            ) {//全亮的状态
                AniType.FADE.aniType
            } else {
                AniType.CLIP.aniType
            }
        }


    /**
     * The property initializers above run before this block, so preDeviceStatus and device already
     * exist when the first status is computed.
     */
    init {
        updateDeviceStatus()
    }


    fun updateDeviceStatus() {
        var showStatus = -1
        // The online path looks only at faults and work mode, so bleStatus is ignored while the
        // device is online.
        if (devicebean.isOnline) {//在线

            // Any fault on an online device gives ERROR, whatever its work mode is.
            if (!devicebean.hasError()) {//没有故障码
                when (devicebean.getWorkMode()) {
                    workModel.turn_shutdown.name -> {//关机状态
                        showStatus = DeviceStatus.TURN_SHUTDOWN.ordinal // 已连接
                    }

                    workModel.turn_standby.name -> {//待机状态
                        showStatus = DeviceStatus.TURN_STANDBY.ordinal   // 已连接
                    }

                    workModel.charging.name -> {//充电中
                        showStatus = DeviceStatus.CHARGING.ordinal // 已连接
                    }

                    workModel.discharging.name -> {//放电中
                        showStatus = DeviceStatus.DISCHARGING.ordinal // 已连接
                    }

                    workModel.turn_on.name -> {//开机
                        showStatus = DeviceStatus.TURN_ON.ordinal // 已连接
                    }

                    else -> {//其他模式按放电处理
                        showStatus = DeviceStatus.DISCHARGING.ordinal // 已连接
                    }
                }
            } else {
                showStatus = DeviceStatus.ERROR.ordinal
            }
        } else {
            // When offline, ERROR replaces OFFLINE if there is a fault, but the Bluetooth check
            // below can still override both.
            showStatus = DeviceStatus.OFFLINE.ordinal
            if (devicebean.hasError()) {
                showStatus = DeviceStatus.ERROR.ordinal
            }
            // A bleStatus that matches none of these branches, such as the default -1, leaves the
            // OFFLINE or ERROR result in place.
            when (bleStatus) {
                BleStatus.CONNECTING.ordinal -> {//蓝牙连接中
                    showStatus = DeviceStatus.CONNECTING.ordinal
                }

                BleStatus.CONNECT_BREAK.ordinal -> {//蓝牙连接失败
                    showStatus = DeviceStatus.CONNECT_FAIL.ordinal
                }

                BleStatus.CONNECTED.ordinal -> {//蓝牙连接成功
                    showStatus = DeviceStatus.CONNECTED.ordinal
                    // Because of this reset, the next update with no new Bluetooth event drops
                    // back to OFFLINE or ERROR. CONNECTED is therefore shown for only one update.
                    bleStatus = -1//蓝牙连接状态重置
                }
            }
        }

        // Both outcomes leave preDeviceStatus equal to the old deviceStatus, and this must happen
        // before the new value is written over it.
        if (preDeviceStatus != deviceStatus) preDeviceStatus = deviceStatus
        deviceStatus = showStatus
    }

    /**
     * 获取设备状态
     * */
    fun getDeviceStatusStr(): String {
        var statusStr = ""
        // This branch depends only on the fault code and not on deviceStatus, so an offline device
        // that reports a fault still shows fault text.
        if (getFaultCode(devicebean) > 0) {
            // Codes are checked in a fixed priority order and the first match wins. For example,
            // FANS_ERROR together with AC_OUT_SHORT shows only the fan message. Several codes
            // share one string.
            statusStr = if (getActiveFaults(devicebean).contains(ErrorCode.FANS_ERROR.code)) {

                Utils.getApp().getString(R.string.power_msg_error_power_shot)

            } else if (getActiveFaults(devicebean).contains(ErrorCode.DC_INPUT_OVER_VOL.code)) {
                //"车充超电压"

                Utils.getApp().getString(R.string.power_msg_error_recharge_shot)

            } else if (getActiveFaults(devicebean).contains(ErrorCode.INVERTER_HIGH_TEMP.code)) {

                //"逆变器温高"
                Utils.getApp().getString(R.string.power_msg_error_power_high_temp_shot)

            } else if (getActiveFaults(devicebean).contains(ErrorCode.BATTERY_LOW_TEMP.code)) {

                //"电池温低"
                Utils.getApp().getString(R.string.power_msg_error_power_low_temp_shot)

            } else if (getActiveFaults(devicebean).contains(ErrorCode.BATTERY_HIGH_TEMP.code)) {

                //"电池温高"
                Utils.getApp().getString(R.string.power_msg_error_power_high_temp_shot)

            } else if (getActiveFaults(devicebean).contains(ErrorCode.CAR_CHARGE_PORT_OUT_ERROR.code)) {
                //"车充异常"

                Utils.getApp().getString(R.string.power_msg_error_car_shot)

            } else if (getActiveFaults(devicebean).contains(ErrorCode.DC_OUT_ERROR.code)) {
                //"直流异常"

                Utils.getApp().getString(R.string.power_msg_error_dc_shot)

            } else if (getActiveFaults(devicebean).contains(ErrorCode.USBA3_A4_OUT_ERROR.code)) {
                //"USB异常"

                Utils.getApp().getString(R.string.power_msg_error_usb_shot)

            } else if (getActiveFaults(devicebean).contains(ErrorCode.USBA1_A2_OUT_ERROR.code)) {
                //"USB异常"

                Utils.getApp().getString(R.string.power_msg_error_usb_shot)

            } else if (getActiveFaults(devicebean).contains(ErrorCode.TYPEC3_C4_OUT_ERROR.code)) {

                //"Type-C异常"
                Utils.getApp().getString(R.string.power_msg_error_type_c_shot)

            } else if (getActiveFaults(devicebean).contains(ErrorCode.TYPE2_OUT_ERROR.code)) {
                //"Type-C异常"

                Utils.getApp().getString(R.string.power_msg_error_type_c_shot)

            } else if (getActiveFaults(devicebean).contains(ErrorCode.TYPE1_OUT_ERROR.code)) {

                //"Type-C异常"
                Utils.getApp().getString(R.string.power_msg_error_type_c_shot)

            } else if (getActiveFaults(devicebean).contains(ErrorCode.AC_OUT_OVERLOAD.code)) {

                //"交流异常"
                Utils.getApp().getString(R.string.power_msg_error_ac_shot)

            } else if (getActiveFaults(devicebean).contains(ErrorCode.AC_OUT_SHORT.code)) {

                //"交流异常"
                Utils.getApp().getString(R.string.power_msg_error_ac_shot)

            } else {

                // A positive fault code that matches none of the listed codes gets the generic
                // error text.
                Utils.getApp().getString(R.string.power_status_error)
            }
        } else {
            // Reached only when the fault code is zero or below, so the text follows the stored
            // deviceStatus as of the last updateDeviceStatus call.
            statusStr = when (deviceStatus) {
                DeviceStatus.TURN_SHUTDOWN.ordinal -> {//关机
                    //长按开机
                    Utils.getApp().getString(R.string.power_long_press_open_device)
                }

                DeviceStatus.TURN_STANDBY.ordinal -> {//待机
                    Utils.getApp().getString(R.string.power_frag_control_device_power_standby)

                }

                DeviceStatus.OFFLINE.ordinal -> {//离线
                    Utils.getApp().getString(R.string.power_frag_control_device_wait_connect)

                }

                DeviceStatus.CONNECTED.ordinal, DeviceStatus.CONNECTING.ordinal -> {//蓝牙配网中
                    Utils.getApp().getString(R.string.power_frag_control_device_connecting)


                }

                DeviceStatus.CONNECT_FAIL.ordinal -> {//蓝牙配网失败
                    Utils.getApp().getString(R.string.power_frag_control_device_connect_fail)

                }

                else -> {//其余状态
                    // CHARGING, DISCHARGING, TURN_ON and -1 end up here. So does ERROR when
                    // hasError flagged a fault but the fault code is not positive.
                    formatRemainBattery(devicebean)
                }
            }
        }
        return statusStr
    }


}
