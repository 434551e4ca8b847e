/*
 * Turns integer status codes and device beans into the strings, colors, drawables, booleans and
 * View visibility constants that views display, and fixes the JVM class name of these top-level
 * functions to DatabindingUtilKt. Every function is a pure lookup: it compares its input with enum
 * ordinals or literal numbers and reads a resource through Utils.getApp(), apart from
 * formatLikeCount, which uses the Context it is given. Nothing is shared or cached between calls,
 * so the functions can be called in any order. Only getBatteryIconTint calls another function
 * here, getBatteryIconDrawable, to derive its tint. Callers must pass the ordinal of the matching
 * enum constant, so reordering the constants of OtaUpdateStatus, DeviceConnectStatus or
 * DeviceStatus silently changes every mapping below.
 */
@file:JvmName("DatabindingUtilKt")

package com.zallezo.theflash.mine.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.content.ContextCompat
import com.tuya.smart.android.device.bean.UpgradeInfoBean
import com.tuya.smart.sdk.bean.DeviceBean
import com.zallezo.theflash.common.bean.PidBean
import com.zallezo.theflash.mine.AniType
import com.zallezo.theflash.mine.data.bean.ScanBleBean
import com.zallezo.theflash.power.R
import com.blankj.utilcode.util.Utils

/**
 * A null bean or a null version is replaced by an empty string before formatting, so the format
 * string is always filled and never receives null.
 */
fun getNewVersionText(bean: UpgradeInfoBean?): String {
    val format = Utils.getApp().getString(R.string.power_frag_ota_new_version)
    val version = bean?.version ?: ""
    return String.format(format, version)
}

/**
 * Only UPDATE_FAIL picks the reinstall text; every other code, including DOWNLOAD_FAIL and values
 * outside the enum, picks the download-again text.
 */
fun getRetryText(status: Int): String {
    return if (status == OtaUpdateStatus.UPDATE_FAIL.ordinal) {
        Utils.getApp().getString(R.string.power_frag_ota_reinstall)
    } else {
        Utils.getApp().getString(R.string.power_frag_ota_downloading_again)
    }
}

/**
 * Both failure codes show the view; any other value returns GONE, which also frees the space the
 * view took in the layout.
 */
fun failedUpdateVisibility(status: Int): Int {
    return if (status == OtaUpdateStatus.UPDATE_FAIL.ordinal || status == OtaUpdateStatus.DOWNLOAD_FAIL.ordinal) View.VISIBLE else View.GONE
}

/**
 * The flag picks one of two drawables; Context.getDrawable can throw if a resource id does not
 * resolve, but it returns null for neither branch here.
 */
fun getNoticeDrawable(idNoticeFactory: Boolean): Drawable? {
    return if (idNoticeFactory) Utils.getApp().getDrawable(R.drawable.power_notice) else Utils.getApp()
        .getDrawable(R.drawable.power_msg_ble_connect_fail)
}

/**
 * While connecting or connected, a non-null scan result wins even if its device bean or name is
 * null, and gives an empty string instead of falling back to the pid name; only a null scan uses
 * device.pidName. Any other status replaces the name with the Wi-Fi hint text.
 */
fun getDeviceDisplayName(scan: ScanBleBean?, device: PidBean?, status: Int): String {
    var text = ""
    if (status == DeviceConnectStatus.CONNECTING.ordinal || status == DeviceConnectStatus.CONNECT_SUC.ordinal) {
        text = if (scan == null) {
            device?.pidName ?: ""
        } else {
            scan.scanDeviceBean?.name ?: ""
        }
    } else {
        text = Utils.getApp().getString(R.string.power_ensure_wifi_hint)
    }
    return text
}

/**
 * CONNECTING gives the Wi-Fi check hint; every other value, including CONNECT_SUC, gives the
 * loading-page text.
 */
fun getLoadingHint(status: Int): String {
    return if (status == DeviceConnectStatus.CONNECTING.ordinal) {
        Utils.getApp().getString(R.string.power_confirm_wifi_can_use)
    } else {
        Utils.getApp().getString(R.string.power_loading_device_page)
    }
}

/**
 * CONNECTING and CONNECT_SUC share the connect text; any other code, including unknown ones, shows
 * the failure text.
 */
fun getConnectActionText(status: Int): String {
    return if (status == DeviceConnectStatus.CONNECTING.ordinal || status == DeviceConnectStatus.CONNECT_SUC.ordinal) {
        Utils.getApp().getString(R.string.power_connect_device)
    } else {
        Utils.getApp().getString(R.string.power_connect_fail)
    }
}

/**
 * Unlike getConnectActionText, CONNECT_SUC is not special-cased here and also gets the
 * connect-failed text.
 */
fun getConnectStatusText(status: Int): String {
    return if (status == DeviceConnectStatus.CONNECTING.ordinal) {
        Utils.getApp().getString(R.string.power_frag_control_device_connecting)
    } else {
        Utils.getApp().getString(R.string.power_frag_control_device_connect_fail)
    }
}

/**
 * DOWNADING gives the downloading text; every other OTA code gives the install text.
 */
fun getDownloadOrInstallText(status: Int): String {
    return if (status == OtaUpdateStatus.DOWNADING.ordinal) {
        Utils.getApp().getString(R.string.power_frag_ota_downloading)
    } else {
        Utils.getApp().getString(R.string.power_frag_ota_install)
    }
}

/**
 * Returns INVISIBLE rather than GONE, so the view keeps its space in the layout and neighbours do
 * not shift when connecting ends.
 */
fun connectingVisibility(status: Int): Int {
    return if (status == DeviceConnectStatus.CONNECTING.ordinal) View.VISIBLE else View.INVISIBLE
}

/**
 * Both NO_UPDATE and UPDATE_CONPLETE show the view; every other code removes it.
 */
fun noUpdateVisibility(status: Int): Int {
    return if (status == OtaUpdateStatus.NO_UPDATE.ordinal || status == OtaUpdateStatus.UPDATE_CONPLETE.ordinal) View.VISIBLE else View.GONE
}

/**
 * Appends a percent sign to the number as given, with no clamping, so 42 gives "42%" and -5 gives
 * "-5%".
 */
fun formatPercent(value: Int): String {
    return "${value}%"
}

/**
 * Connecting and connected share the first color resource; every other code, including unknown
 * ones, gets the second.
 */
fun getConnectionTextColor(status: Int): Int {
    return if (status == DeviceConnectStatus.CONNECTING.ordinal || status == DeviceConnectStatus.CONNECT_SUC.ordinal) {
        Utils.getApp().getColor(R.color.color_24292B)
    } else {
        Utils.getApp().getColor(R.color.color_9da2a5)
    }
}

/**
 * Same pattern as getNewVersionText but reads currentVersion, with the empty string standing in
 * for a null bean or value.
 */
fun formatCurrentVersion(bean: UpgradeInfoBean?): String {
    val format = Utils.getApp().getString(R.string.power_frag_ota_current_version)
    val version = bean?.currentVersion ?: ""
    return String.format(format, version)
}

/**
 * Shown while either updating or downloading, removed for every other OTA code.
 */
fun updatingVisibility(status: Int): Int {
    return if (status == OtaUpdateStatus.UPDATEING.ordinal || status == OtaUpdateStatus.DOWNADING.ordinal) VISIBLE else GONE
}

/**
 * Mirrors getFailureText: UPDATE_FAIL picks the install-failure image, and any other code picks
 * the download-failure image.
 */
fun getFailureDrawable(status: Int): Drawable? {
    return if (status == OtaUpdateStatus.UPDATE_FAIL.ordinal) Utils.getApp().getDrawable(R.drawable.ota_install_fail) else Utils.getApp()
        .getDrawable(R.drawable.ota_download_fail)
}

fun getFailureText(status: Int): String {
    return if (status == OtaUpdateStatus.UPDATE_FAIL.ordinal) Utils.getApp()
        .getString(R.string.power_frag_ota_install_fail) else Utils.getApp()
        .getString(R.string.power_frag_ota_download_fail)
}

/**
 * Shows the view in the six states where the device is off, in standby, connecting, failed, in
 * error or offline, and hides it otherwise, for example while charging, discharging or on.
 */
fun hideIfNotConnected(status: Int): Int {
    return if (status == DeviceStatus.TURN_SHUTDOWN.ordinal || status == DeviceStatus.TURN_STANDBY.ordinal || status == DeviceStatus.CONNECTING.ordinal || status == DeviceStatus.CONNECT_FAIL.ordinal || status == DeviceStatus.ERROR.ordinal || status == DeviceStatus.OFFLINE.ordinal) VISIBLE else GONE
}

/**
 * A narrower set than hideIfNotConnected: CONNECTING and CONNECT_FAIL are left out here and give
 * GONE.
 */
fun powerOnVisibility(status: Int): Int {
    return if (status == DeviceStatus.TURN_SHUTDOWN.ordinal || status == DeviceStatus.TURN_STANDBY.ordinal || status == DeviceStatus.OFFLINE.ordinal || status == DeviceStatus.ERROR.ordinal) VISIBLE else GONE
}

/**
 * A null bean yields a null mode, which never equals the charging name, so it gets the second
 * literal label.
 */
fun getPowerLabel(bean: DeviceBean?): String {
    val status = bean?.getWorkMode()
    val label = if (status == workModel.charging.name) "输入功率" else "输出功率"
    return label
}

/**
 * Chooses the charge or discharge power text by the same work-mode test as getPowerLabel; a null
 * bean returns null.
 */
fun getPowerDisplayText(bean: DeviceBean?): String? {
    val status = bean?.getWorkMode()
    return if (status == workModel.charging.name) bean?.getChargePowerText() else bean?.getDischargePowerText()
}

/**
 * With a null bean the argument is null, and String.format renders it as the text "null" wherever
 * the format has a %s placeholder.
 */
fun getInputPowerText(bean: DeviceBean?): String {
    return String.format(
        Utils.getApp().getString(R.string.power_frag_control_input_power),
        bean?.getChargePowerText()
    )
}

fun formatOutputPower(bean: DeviceBean?): String {
    return String.format(
        Utils.getApp().getString(R.string.power_frag_control_output_power),
        bean?.getDischargePowerText()
    )
}

/**
 * Charging at exactly 100 shows the full-charge text, below 100 the charging text, and a null bean
 * counts as below 100. Discharging has its own text, and every other status also falls back to the
 * full-charge text.
 */
fun getBatteryStatusText(bean: DeviceBean?, status: Int): String {
    return if (status == DeviceStatus.CHARGING.ordinal) {
        if (bean?.battery() == 100) {
            Utils.getApp().getString(R.string.power_frag_control_charge_full)
        } else {
            Utils.getApp().getString(R.string.power_frag_control_charging)
        }
    } else if (status == DeviceStatus.DISCHARGING.ordinal) {
        Utils.getApp().getString(R.string.power_frag_control_discharge)
    } else {
        Utils.getApp().getString(R.string.power_frag_control_charge_full)
    }
}

/**
 * Takes a non-null bean; the extra toString() on the formatted String leaves its value unchanged.
 */
fun formatRemainBattery(deviceBean: DeviceBean): String {
    return String.format(
        Utils.getApp().getString(R.string.power_frag_control_remain_battery),
        deviceBean.getBatteryText()
    ).toString()
}

/**
 * Shrinks only the last character to 17 percent of the normal size; a three-character text, for
 * example, gets the span from index 2 to 3. The text must not be empty, because the span would
 * then start at -1. A null bean gives an empty SpannableString.
 */
fun getSmallPercentText(bean: DeviceBean?): SpannableString {
    bean?.let {
        val spannableString = SpannableString(it.getBatteryText())
        // shrink the trailing unit character
        spannableString.setSpan(
            RelativeSizeSpan(0.17f),
            it.getBatteryText().length - 1,
            it.getBatteryText().length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return spannableString
    } ?: return SpannableString("")
}

/**
 * A null bean counts as 0 percent. Battery values below 10 get the power_color_FF453A resource,
 * and 10 or more get color_ffffff, so 9 and 10 fall on opposite sides.
 */
fun getBatteryColor(bean: DeviceBean?): Int {
    return if ((if (bean == null) 0 else bean.battery()) < 10
    ) Utils.getApp().getColor(R.color.power_color_FF453A) else Utils.getApp()
        .getColor(R.color.color_ffffff)
}

/**
 * Both branches format the bean's run mode through formatRemainingTime, so the status only matters
 * to getEstimateLabel; a null bean returns null.
 */
fun getChargeEstimate(bean: DeviceBean?, status: Int): String? {
    return if (status == DeviceStatus.CHARGING.ordinal) {
        bean?.let { formatRemainingTime(it.getRunMode()) }
    } else {
        bean?.let { formatRemainingTime(it.getRunMode()) }
    }
}

/**
 * Picks one literal label while charging and another for every other status; the bean is not read.
 */
fun getEstimateLabel(bean: DeviceBean?, status: Int): String? {
    return if (status == DeviceStatus.CHARGING.ordinal) "预估充满" else "预估可用"
}

fun getBatteryLabel(deviceBean: DeviceBean): String {
    return deviceBean.getDeviceInfoText()
}

/**
 * Only six device states have a description; CHARGING, DISCHARGING, TURN_ON, CONNECTED and unknown
 * codes all return an empty string.
 */
fun getStatusDescription(status: Int): String {
    return when (status) {
        DeviceStatus.TURN_SHUTDOWN.ordinal -> Utils.getApp()
            .getString(R.string.power_frag_control_device_power_off)

        DeviceStatus.TURN_STANDBY.ordinal -> Utils.getApp()
            .getString(R.string.power_frag_control_device_power_standby)

        DeviceStatus.OFFLINE.ordinal -> Utils.getApp()
            .getString(R.string.power_frag_control_device_wait_connect)

        DeviceStatus.CONNECTING.ordinal -> Utils.getApp()
            .getString(R.string.power_frag_control_device_connecting)

        DeviceStatus.CONNECT_FAIL.ordinal -> Utils.getApp()
            .getString(R.string.power_frag_control_device_connect_offline)

        DeviceStatus.ERROR.ordinal -> Utils.getApp()
            .getString(R.string.power_frag_control_device_trouble)

        else -> {
            ""
        }
    }
}

/**
 * Only the status is read; the bean does not affect the result.
 */
fun offlineVisibility(deviceBean: DeviceBean, status: Int): Int {
    return if (status == DeviceStatus.OFFLINE.ordinal) VISIBLE else GONE
}

/**
 * TURN_SHUTDOWN is not in this set, so a powered-off device still counts as available here.
 */
fun isConnectionUnavailable(status: Int): Boolean {
    return status == DeviceStatus.TURN_STANDBY.ordinal || status == DeviceStatus.CONNECTING.ordinal || status == DeviceStatus.CONNECT_FAIL.ordinal || status == DeviceStatus.ERROR.ordinal || status == DeviceStatus.OFFLINE.ordinal
}

/**
 * The exact complement of hideIfNotConnected: the same six states give GONE and all others give
 * VISIBLE.
 */
fun idleVisibility(status: Int): Int {
    return if (status == DeviceStatus.TURN_SHUTDOWN.ordinal || status == DeviceStatus.TURN_STANDBY.ordinal || status == DeviceStatus.ERROR.ordinal || status == DeviceStatus.CONNECTING.ordinal || status == DeviceStatus.CONNECT_FAIL.ordinal || status == DeviceStatus.OFFLINE.ordinal) GONE else VISIBLE
}

/**
 * Returns null for a null bean; otherwise whatever the bean's screen-time text is.
 */
fun getSecondaryText(bean: DeviceBean?): String? {
    return bean?.let { it.getTimeScreenText() }
}

/**
 * Same null handling as getSecondaryText, but reads the standby-time text.
 */
fun getDeviceSubtitle(bean: DeviceBean?): String? {
    return bean?.let { it.getTimeStandbyText() }
}

/**
 * Disabled only when powered off, connecting or in error; standby, offline and CONNECT_FAIL leave
 * it enabled. This is the same test as isControllable.
 */
fun isSwitchEnabled(status: Int): Boolean {
    return !(status == DeviceStatus.TURN_SHUTDOWN.ordinal || status == DeviceStatus.CONNECTING.ordinal || status == DeviceStatus.ERROR.ordinal)
}

/**
 * The five inactive states get the translucent color_4dffffff resource and all others white;
 * TURN_STANDBY is not in the set, so standby text stays white.
 */
fun getTextColorOnStatus(status: Int): Int? {
    return if (status == DeviceStatus.TURN_SHUTDOWN.ordinal || status == DeviceStatus.CONNECT_FAIL.ordinal || status == DeviceStatus.CONNECTING.ordinal || status == DeviceStatus.OFFLINE.ordinal || status == DeviceStatus.ERROR.ordinal)
        ContextCompat.getColor(
            Utils.getApp(),
            R.color.color_4dffffff
        ) else ContextCompat.getColor(Utils.getApp(), R.color.white)
}

/**
 * Same test and colors as getTextColorOnStatus, so a change to one must be repeated here to keep
 * both in step.
 */
fun getStatusTextColorDim(status: Int): Int? {
    return if (status == DeviceStatus.TURN_SHUTDOWN.ordinal || status == DeviceStatus.CONNECT_FAIL.ordinal || status == DeviceStatus.CONNECTING.ordinal || status == DeviceStatus.OFFLINE.ordinal || status == DeviceStatus.ERROR.ordinal)
        ContextCompat.getColor(
            Utils.getApp(),
            R.color.color_4dffffff
        ) else ContextCompat.getColor(Utils.getApp(), R.color.white)
}

/**
 * Order matters: standby is tested first and gets its own drawable, the five inactive states share
 * the disabled drawable, and every other code gets the on drawable.
 */
fun getStandbyDrawable(status: Int): Drawable? {
    return when {
        status == DeviceStatus.TURN_STANDBY.ordinal -> {
            Utils.getApp().getDrawable(R.drawable.power_standby_off)
        }

        status == DeviceStatus.TURN_SHUTDOWN.ordinal || status == DeviceStatus.CONNECT_FAIL.ordinal || status == DeviceStatus.CONNECTING.ordinal || status == DeviceStatus.OFFLINE.ordinal || status == DeviceStatus.ERROR.ordinal -> {
            Utils.getApp().getDrawable(R.drawable.power_standby_disable)
        }

        else -> {
            Utils.getApp().getDrawable(R.drawable.power_standby_on)
        }
    }
}

/**
 * Same three blocking states as isSwitchEnabled.
 */
fun isControllable(status: Int): Boolean {
    return !(status == DeviceStatus.TURN_SHUTDOWN.ordinal || status == DeviceStatus.CONNECTING.ordinal || status == DeviceStatus.ERROR.ordinal)
}

/**
 * Compares a raw number with 1, not an enum ordinal; every other value hides the view.
 */
fun visibleWhenStatus1(type: Int): Int {
    return if (type == 1) VISIBLE else GONE
}

/**
 * Only CONNECT_SUC shows the view; note that this takes a DeviceConnectStatus ordinal while the
 * neighbouring functions take DeviceStatus.
 */
fun connectedVisibility(status: Int): Int {
    return if (status == DeviceConnectStatus.CONNECT_SUC.ordinal) View.VISIBLE else View.GONE
}

/**
 * Hides the view for the four offline-type states and shows it otherwise, including when the
 * device is shut down or in standby.
 */
fun disconnectedVisibility(status: Int): Int {
    return if (status == DeviceStatus.OFFLINE.ordinal || status == DeviceStatus.ERROR.ordinal || status == DeviceStatus.CONNECTING.ordinal || status == DeviceStatus.CONNECT_FAIL.ordinal) View.GONE else View.VISIBLE
}

fun needUpdateVisibility(status: Int): Int {
    return if (status == OtaUpdateStatus.NEED_UPDATE.ordinal) View.VISIBLE else View.GONE
}

/**
 * Inverse of visibleIfTrue: true gives GONE and false gives VISIBLE.
 */
fun hiddenIfTrue(status: Boolean): Int {
    return if (status) View.GONE else View.VISIBLE
}

/**
 * && binds tighter than ||, so the last clause means CHARGING with exactly 100 percent. Charging
 * with a null bean gives null == 100, which is false, so the view stays visible.
 */
fun chargeHiddenVisibility(bean: DeviceBean?, status: Int): Int {
    return if (status == DeviceStatus.ERROR.ordinal || status == DeviceStatus.CONNECTING.ordinal || status == DeviceStatus.CONNECT_FAIL.ordinal || status == DeviceStatus.TURN_ON.ordinal || status == DeviceStatus.OFFLINE.ordinal || status == DeviceStatus.CHARGING.ordinal && bean?.battery() == 100
    ) View.GONE else View.VISIBLE
}

/**
 * A null bean gives null != 100, which is true, so the view is shown while charging even without
 * data. It is hidden at exactly 100 and in every other status.
 */
fun chargeFullVisibility(bean: DeviceBean?, status: Int): Int {
    return if (status == DeviceStatus.CHARGING.ordinal && bean?.battery() != 100) View.VISIBLE else View.GONE
}

/**
 * Same test as chargeHiddenVisibility with the clauses reordered; the CHARGING && full-battery
 * clause still binds before the ||.
 */
fun hideDuringChargeVisibility(bean: DeviceBean?, status: Int): Int {
    return if (status == DeviceStatus.CONNECTING.ordinal || status == DeviceStatus.CONNECT_FAIL.ordinal || status == DeviceStatus.ERROR.ordinal || status == DeviceStatus.OFFLINE.ordinal || status == DeviceStatus.TURN_ON.ordinal || status == DeviceStatus.CHARGING.ordinal && bean?.battery() == 100
    ) View.GONE else View.VISIBLE
}

/**
 * Shown only in the three states where power flows or the device is on.
 */
fun chargingVisibility(status: Int): Int {
    return if (status == DeviceStatus.CHARGING.ordinal || status == DeviceStatus.DISCHARGING.ordinal || status == DeviceStatus.TURN_ON.ordinal) View.VISIBLE else View.GONE
}

// type: 0 = USB, 1 = AC, 2 = DC
fun getOptionTextColor(bean: DeviceBean?, status: Int, type: Int): Int {
    // The seven listed states, including CONNECTED, give the translucent color regardless of type
    // or bean. Otherwise type picks which port flag to read, and a null bean, an off port or a
    // type other than 0 to 2 gives color_99ffffff; only an on port gives color_ffffff.
    return if (status == DeviceStatus.TURN_SHUTDOWN.ordinal || status == DeviceStatus.TURN_STANDBY.ordinal || status == DeviceStatus.CONNECT_FAIL.ordinal || status == DeviceStatus.OFFLINE.ordinal || status == DeviceStatus.CONNECTING.ordinal || status == DeviceStatus.CONNECTED.ordinal || status == DeviceStatus.ERROR.ordinal) Utils.getApp()
        .getColor(R.color.color_4dffffff) else {
        if (type == 0) {
            if (bean != null) {
                if (bean.usbStatus()) Utils.getApp()
                    .getColor(R.color.color_ffffff) else Utils.getApp().getColor(R.color.color_99ffffff)
            } else Utils.getApp().getColor(R.color.color_99ffffff)
        } else if (type == 1) {
            if (bean != null) {
                if (bean.acStatus()) Utils.getApp()
                    .getColor(R.color.color_ffffff) else Utils.getApp().getColor(R.color.color_99ffffff)
            } else Utils.getApp().getColor(R.color.color_99ffffff)
        } else if (type == 2) {
            if (bean != null) {
                if (bean.dcStatus()) Utils.getApp()
                    .getColor(R.color.color_ffffff) else Utils.getApp().getColor(R.color.color_99ffffff)
            } else Utils.getApp().getColor(R.color.color_99ffffff)
        } else Utils.getApp().getColor(R.color.color_99ffffff)
    }
}

/**
 * Reads only the USB flag. Outside the seven disabled states, the gradient selector appears when
 * USB is on and the normal selector otherwise, including for a null bean.
 */
fun getOptionBackground(bean: DeviceBean?, status: Int): Drawable? {
    return if (status == DeviceStatus.TURN_SHUTDOWN.ordinal || status == DeviceStatus.TURN_STANDBY.ordinal || status == DeviceStatus.CONNECT_FAIL.ordinal || status == DeviceStatus.OFFLINE.ordinal || status == DeviceStatus.CONNECTING.ordinal || status == DeviceStatus.CONNECTED.ordinal || status == DeviceStatus.ERROR.ordinal) Utils.getApp()
        .getDrawable(R.drawable.power_device_option_normal_selector) else if (bean != null && bean.usbStatus()
    ) Utils.getApp().getDrawable(R.drawable.power_selector_shape_rect_solid_ffab55_to_ff8000_r16) else Utils.getApp()
        .getDrawable(R.drawable.power_device_option_normal_selector)
}

/**
 * Depends on status alone; the bean is not read, so the icon does not reflect whether USB is on.
 */
fun getUsbDrawable(bean: DeviceBean?, status: Int): Drawable? {
    return if (status == DeviceStatus.TURN_SHUTDOWN.ordinal || status == DeviceStatus.TURN_STANDBY.ordinal || status == DeviceStatus.CONNECT_FAIL.ordinal || status == DeviceStatus.OFFLINE.ordinal || status == DeviceStatus.CONNECTING.ordinal || status == DeviceStatus.CONNECTED.ordinal || status == DeviceStatus.ERROR.ordinal) Utils.getApp()
        .getDrawable(R.drawable.control_usb_disable) else Utils.getApp()
        .getDrawable(R.drawable.control_usb_normal)
}

/**
 * The disabled set here leaves out CONNECTING and CONNECTED, so in those two states the
 * open/closed text follows usbStatus() while getUsbDrawable already shows the disabled icon.
 */
fun getUsbStatusText(bean: DeviceBean?, status: Int): String {
    return if (status == DeviceStatus.TURN_SHUTDOWN.ordinal || status == DeviceStatus.TURN_STANDBY.ordinal || status == DeviceStatus.CONNECT_FAIL.ordinal || status == DeviceStatus.OFFLINE.ordinal || status == DeviceStatus.ERROR.ordinal) Utils.getApp()
        .getString(R.string.power_frag_control_device_close) else if (bean != null && bean.usbStatus()) Utils.getApp()
        .getString(R.string.power_frag_control_device_open) else Utils.getApp()
        .getString(R.string.power_frag_control_device_close)
}

/**
 * Failed, offline or error states force FADE; otherwise CLIP is used only when USB is on, so a
 * null bean or an off port also gets FADE.
 */
fun getAnimationType(bean: DeviceBean?, status: Int): Int {
    return if (status == DeviceStatus.CONNECT_FAIL.ordinal || status == DeviceStatus.OFFLINE.ordinal || status == DeviceStatus.ERROR.ordinal) AniType.FADE.aniType else if (bean != null && bean.usbStatus()
    ) AniType.CLIP.aniType else AniType.FADE.aniType
}

/**
 * AC version of getUsbDrawable, with the same seven disabled states and no use of the bean.
 */
fun getAcDrawable(bean: DeviceBean?, status: Int): Drawable? {
    return if (status == DeviceStatus.TURN_SHUTDOWN.ordinal || status == DeviceStatus.TURN_STANDBY.ordinal || status == DeviceStatus.CONNECT_FAIL.ordinal || status == DeviceStatus.OFFLINE.ordinal || status == DeviceStatus.CONNECTING.ordinal || status == DeviceStatus.CONNECTED.ordinal || status == DeviceStatus.ERROR.ordinal) Utils.getApp()
        .getDrawable(R.drawable.control_ac_disable) else Utils.getApp().getDrawable(R.drawable.control_ac_normal)
}

/**
 * AC version of getUsbStatusText, with the same five-state disabled set and the acStatus() check
 * for open or closed.
 */
fun getAcStatusText(bean: DeviceBean?, status: Int): String {
    return if (status == DeviceStatus.TURN_SHUTDOWN.ordinal || status == DeviceStatus.TURN_STANDBY.ordinal || status == DeviceStatus.CONNECT_FAIL.ordinal || status == DeviceStatus.OFFLINE.ordinal || status == DeviceStatus.ERROR.ordinal) Utils.getApp()
        .getString(R.string.power_frag_control_device_close) else if (bean != null && bean.acStatus()) Utils.getApp()
        .getString(R.string.power_frag_control_device_open) else Utils.getApp()
        .getString(R.string.power_frag_control_device_close)
}

/**
 * AC version of getAnimationType: CLIP only when AC is on and the status is not failed, offline or
 * error.
 */
fun getAcAnimationType(bean: DeviceBean?, status: Int): Int {
    return if (status == DeviceStatus.CONNECT_FAIL.ordinal || status == DeviceStatus.OFFLINE.ordinal || status == DeviceStatus.ERROR.ordinal) AniType.FADE.aniType else if (bean != null && bean.acStatus()
    ) AniType.CLIP.aniType else AniType.FADE.aniType
}

/**
 * AC version of getOptionBackground: the gradient selector only outside the seven disabled states
 * and when acStatus() is true.
 */
fun getAcOptionBackground(bean: DeviceBean?, status: Int): Drawable? {
    return if (status == DeviceStatus.TURN_SHUTDOWN.ordinal || status == DeviceStatus.TURN_STANDBY.ordinal || status == DeviceStatus.CONNECT_FAIL.ordinal || status == DeviceStatus.OFFLINE.ordinal || status == DeviceStatus.CONNECTING.ordinal || status == DeviceStatus.CONNECTED.ordinal || status == DeviceStatus.ERROR.ordinal) Utils.getApp()
        .getDrawable(R.drawable.power_device_option_normal_selector) else if (bean != null && bean.acStatus()
    ) Utils.getApp().getDrawable(R.drawable.power_selector_shape_rect_solid_ffab55_to_ff8000_r16) else Utils.getApp()
        .getDrawable(R.drawable.power_device_option_normal_selector)
}

/**
 * DC version of getUsbDrawable; only the status decides the icon.
 */
fun getDcDrawable(bean: DeviceBean?, status: Int): Drawable? {
    return if (status == DeviceStatus.TURN_SHUTDOWN.ordinal || status == DeviceStatus.TURN_STANDBY.ordinal || status == DeviceStatus.CONNECT_FAIL.ordinal || status == DeviceStatus.OFFLINE.ordinal || status == DeviceStatus.CONNECTING.ordinal || status == DeviceStatus.CONNECTED.ordinal || status == DeviceStatus.ERROR.ordinal) Utils.getApp()
        .getDrawable(R.drawable.control_dc_disable) else Utils.getApp().getDrawable(R.drawable.control_dc_normal)
}

/**
 * DC version of getUsbStatusText, reading dcStatus() for the open or closed text.
 */
fun getDcStatusText(bean: DeviceBean?, status: Int): String {
    return if (status == DeviceStatus.TURN_SHUTDOWN.ordinal || status == DeviceStatus.TURN_STANDBY.ordinal || status == DeviceStatus.CONNECT_FAIL.ordinal || status == DeviceStatus.OFFLINE.ordinal || status == DeviceStatus.ERROR.ordinal) Utils.getApp()
        .getString(R.string.power_frag_control_device_close) else if (bean != null && bean.dcStatus()) Utils.getApp()
        .getString(R.string.power_frag_control_device_open) else Utils.getApp()
        .getString(R.string.power_frag_control_device_close)
}

/**
 * DC version of getOptionBackground, reading dcStatus() to choose the gradient selector.
 */
fun getDcOptionBackground(bean: DeviceBean?, status: Int): Drawable? {
    return if (status == DeviceStatus.TURN_SHUTDOWN.ordinal || status == DeviceStatus.TURN_STANDBY.ordinal || status == DeviceStatus.CONNECT_FAIL.ordinal || status == DeviceStatus.OFFLINE.ordinal || status == DeviceStatus.CONNECTING.ordinal || status == DeviceStatus.CONNECTED.ordinal || status == DeviceStatus.ERROR.ordinal) Utils.getApp()
        .getDrawable(R.drawable.power_device_option_normal_selector) else if (bean != null && bean.dcStatus()
    ) Utils.getApp().getDrawable(R.drawable.power_selector_shape_rect_solid_ffab55_to_ff8000_r16) else Utils.getApp()
        .getDrawable(R.drawable.power_device_option_normal_selector)
}

/**
 * Two codes are tested separately and either one can force FADE. A null value matches no ordinal,
 * so it leaves isShutdown false; for example value null with status TURN_ON gives CLIP.
 */
fun getAnimationTypeForStatus(value: Int?, status: Int): Int {
    val isShutdown =
        value == DeviceStatus.TURN_SHUTDOWN.ordinal || value == DeviceStatus.TURN_STANDBY.ordinal || value == DeviceStatus.CONNECT_FAIL.ordinal || value == DeviceStatus.OFFLINE.ordinal || value == DeviceStatus.ERROR.ordinal
    val isOffline =
        status == DeviceStatus.CONNECT_FAIL.ordinal || status == DeviceStatus.OFFLINE.ordinal || status == DeviceStatus.ERROR.ordinal
    return if (isShutdown || isOffline) AniType.FADE.aniType else AniType.CLIP.aniType
}

/**
 * Color resources are loaded as drawables. A fault code above 0 overrides the status: grey while
 * connecting, f78a31 otherwise. A null bean returns null.
 */
fun getBatteryIconDrawable(bean: DeviceBean?, status: Int): Drawable? {
    bean?.let {
        if (it.getFaultCode() > 0) {
            return if (status == DeviceStatus.CONNECTING.ordinal) {
                Utils.getApp().getDrawable(R.color.power_color_4b4b4b)
            } else {
                Utils.getApp().getDrawable(R.color.power_color_f78a31)
            }
        }
        // Charging turns f78a31 below 20 percent, while discharging or on turns f78a31 only at 10
        // or less. For example, 15 percent is f78a31 when charging and 0accc3 when discharging.
        return when {
            status == DeviceStatus.CONNECT_FAIL.ordinal || status == DeviceStatus.CONNECTING.ordinal || status == DeviceStatus.OFFLINE.ordinal || status == DeviceStatus.TURN_SHUTDOWN.ordinal || status == DeviceStatus.TURN_STANDBY.ordinal -> {
                Utils.getApp().getDrawable(R.color.power_color_4b4b4b)
            }

            status == DeviceStatus.ERROR.ordinal -> {
                Utils.getApp().getDrawable(R.color.power_color_f78a31)
            }

            status == DeviceStatus.CHARGING.ordinal -> {
                if (it.battery() >= 20) {
                    Utils.getApp().getDrawable(R.color.power_color_0accc3)
                } else {
                    Utils.getApp().getDrawable(R.color.power_color_f78a31)
                }
            }

            status == DeviceStatus.DISCHARGING.ordinal || status == DeviceStatus.TURN_ON.ordinal -> {
                if (it.battery() <= 10) {
                    Utils.getApp().getDrawable(R.color.power_color_f78a31)
                } else {
                    Utils.getApp().getDrawable(R.color.power_color_0accc3)
                }
            }

            else -> {
                Utils.getApp().getDrawable(R.color.power_color_0accc3)
            }
        }
    }

    return null
}

/**
 * Recomputes the icon and compares its ConstantState with a fresh load of the grey resource. This
 * works because drawables loaded from the same resource share a ConstantState. A null icon never
 * matches, so it gets white.
 */
fun getBatteryIconTint(bean: DeviceBean?, status: Int): Int {
    val drawable = getBatteryIconDrawable(bean, status)
    return if (drawable?.constantState == Utils.getApp().getDrawable(R.color.power_color_4b4b4b)
            ?.constantState
    ) {
        ContextCompat.getColor(Utils.getApp(), R.color.power_color_b9b9b9)
    } else {
        ContextCompat.getColor(Utils.getApp(), R.color.white)
    }
}

/**
 * The four disconnected states get the add-device ripple; every other code gets the white rounded
 * ripple.
 */
fun getRippleDrawable(status: Int): Drawable? {
    return if (status == DeviceStatus.CONNECT_FAIL.ordinal || status == DeviceStatus.CONNECTING.ordinal || status == DeviceStatus.OFFLINE.ordinal || status == DeviceStatus.ERROR.ordinal) Utils.getApp()
        .getDrawable(R.drawable.power_ripple_add_device) else Utils.getApp()
        .getDrawable(R.drawable.power_ripple_white_corners)
}

/**
 * Raw lottery codes, not enum ordinals: 1 gets the first literal hint and every other value the
 * second.
 */
fun getLotteryHint(status: Int): String {
    return if (status == 1) "立即抽奖参加活动" else "赶紧兑换哟~"
}

/**
 * Codes 1, 2 and 4 show the view; 3 and any other value hide it.
 */
fun visibleForLotteryStates(status: Int): Int {
    return if (
        status == 1 ||
        status == 2 ||
        status == 4
    ) View.VISIBLE else View.GONE
}

/**
 * Codes 1 and 2 have their own texts; 3, 4 and unknown codes share the no-record text.
 */
fun getLotteryRecordText(status: Int): String {
    return when (status) {
        1 -> "您还未抽奖"
        2 -> "已中奖"
        else -> "您暂无中奖记录"
    }
}

/**
 * Codes 1 and 4 get the sad image and all others, including unknown codes, the happy one.
 */
fun getLotteryDrawable(status: Int): Drawable? {
    return if (status == 1 || status == 4) Utils.getApp()
        .getDrawable(R.drawable.power_lottery_sad) else Utils.getApp()
        .getDrawable(R.drawable.power_lottery_happy)
}

fun visibleWhenStatus2(status: Int): Int {
    return if (status == 2) VISIBLE else GONE
}

/**
 * Shown for codes 2 and 3, overlapping visibleWhenStatus2 and visibleWhenStatus3.
 */
fun visibleForLotteryStatesAlt(status: Int): Int {
    return if (status == 2 || status == 3) VISIBLE else GONE
}

fun visibleWhenStatus3(status: Int): Int {
    return if (status == 3) VISIBLE else GONE
}

/**
 * The four disconnected states offer the connect text; any other state, including shutdown, offers
 * the turn-off text.
 */
fun getConnectPromptText(status: Int): String {
    return if (status == DeviceStatus.OFFLINE.ordinal || status == DeviceStatus.CONNECTING.ordinal || status == DeviceStatus.CONNECT_FAIL.ordinal || status == DeviceStatus.ERROR.ordinal) {
        Utils.getApp().getString(R.string.power_connect_device)
    } else {
        Utils.getApp().getString(R.string.power_turn_off_device)
    }
}

/**
 * Shutdown and the four disconnected states both map to the disabled drawable; standby, charging
 * and all other codes get the on drawable.
 */
fun getSwitchDrawable(status: Int): Drawable? {
    return when {
        status == DeviceStatus.TURN_SHUTDOWN.ordinal -> {
            Utils.getApp().getDrawable(R.drawable.control_switch_disable)
        }

        status == DeviceStatus.CONNECT_FAIL.ordinal || status == DeviceStatus.CONNECTING.ordinal || status == DeviceStatus.OFFLINE.ordinal || status == DeviceStatus.ERROR.ordinal -> {
            Utils.getApp().getDrawable(R.drawable.control_switch_disable)
        }

        else -> {
            Utils.getApp().getDrawable(R.drawable.control_switch_on)
        }
    }
}

/**
 * Same four disconnected states as getConnectPromptText pick the light hint color; others use
 * color_24292B.
 */
fun getHintTextColor(status: Int): Int? {
    return if (status == DeviceStatus.OFFLINE.ordinal || status == DeviceStatus.CONNECTING.ordinal || status == DeviceStatus.CONNECT_FAIL.ordinal || status == DeviceStatus.ERROR.ordinal)
        ContextCompat.getColor(Utils.getApp(), R.color.power_color_bdc4c8) else ContextCompat.getColor(
        Utils.getApp(), R.color.color_24292B
    )
}

fun visibleIfTrue(status: Boolean): Int {
    return if (status) VISIBLE else GONE
}

/**
 * When connected, a null name becomes an empty string; when not connected, the name is ignored and
 * a literal message is returned.
 */
fun getNetworkMessage(isConnected: Boolean, networkName: String?): String {
    return if (isConnected) networkName ?: "" else "无网络，请检查网络连接"
}

/**
 * Below 10,000 the raw count is shown, so 9999 gives "9999". From 10,000 up, the count divided by
 * 10,000 as a float is passed to the resource format, so 25,000 passes 2.5f.
 */
fun formatLikeCount(context: Context, likeNum: Int): String {
    return if (likeNum < 10_000) {
        likeNum.toString()
    } else {
        context.getString(R.string.power_article_like_num, likeNum / 10_000f)
    }
}

/**
 * Standby appends ":" and the battery text to the full-charge string; a null bean appends the text
 * "null". ERROR and every unlisted status share the reboot text.
 */
fun getStatusText(status: Int, bean: DeviceBean?): String {
    return when (status) {
        DeviceStatus.TURN_SHUTDOWN.ordinal -> Utils.getApp().getString(R.string.power_frag_turn_shutdown)
        DeviceStatus.TURN_STANDBY.ordinal -> Utils.getApp()
            .getString(R.string.power_frag_control_charge_full) + ":" + bean?.getBatteryText()
        DeviceStatus.OFFLINE.ordinal -> Utils.getApp().getString(R.string.power_frag_turn_on_first)
        DeviceStatus.ERROR.ordinal -> Utils.getApp()
            .getString(R.string.power_frag_control_reboot_use)
        else -> Utils.getApp().getString(R.string.power_frag_control_reboot_use)
    }
}
