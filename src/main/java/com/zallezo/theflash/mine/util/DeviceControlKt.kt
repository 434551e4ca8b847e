/*
 * Reads and writes a device's data points through the Tuya SDK. Readers look up a DP id string in
 * a DeviceBean's dps map and cast the value. When the map, key or value is missing they fall back
 * to 0, false, true or empty text. Derived readers such as getWorkMode and getDeviceStatus combine
 * these in a fixed order of precedence. Writers turn one DP and value into a JSON object, publish
 * it on an ITuyaDevice and report back through callbacks. Formatters, schema range lookups, cached
 * product lookups and screen-size helpers sit alongside.
 */
@file:JvmName("DeviceControlKt")

package com.zallezo.theflash.mine.util

import android.content.Context
import android.graphics.Point
import android.view.WindowManager
import com.alibaba.fastjson.JSON
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.utils.SchemaMapper
import com.tuya.smart.sdk.api.IResultCallback
import com.tuya.smart.sdk.api.ITuyaDevice
import com.tuya.smart.sdk.bean.DeviceBean
import com.zallezo.theflash.common.bean.PidList
import com.zallezo.theflash.mine.bean.TimeSettingWrapper
import com.zallezo.theflash.power.R
import com.zallezo.toast.AppToast
import com.zallezo.utils.AppUtil
import com.zallezo.utils.LogUtils
import com.zallezo.utils.SpUtil
import com.blankj.utilcode.util.Utils

// DP点ID常量声明
const val DEVICE_ID_KEY = "DEVICE_ID"
/**
 * Used as the log tag when the resource lookup of the status bar height fails.
 */
private const val TAG = "DeviceControl"

/**
 * DP ids are strings because they are the keys of the dps map and the keys of the JSON object that
 * control publishes.
 */
const val DPS_BATTERY_LEVEL = "1"           // 电池电量百分比
const val DPS_RUN_MODE = "2"                // 模式
const val DPS_FAULT_CODE = "4"              // 故障代码
const val DPS_SLOT_10 = "10"
const val DPS_SLOT_11 = "11"

const val DPS_STATE_TEXT = "28"              // 状态

// 充放电相关
const val DPS_CHARGE_POWER = "101"           // 充电功率
const val DPS_SLOT_102 = "102"
const val DPS_SLOT_103 = "103"
const val DPS_DISCHARGE_POWER = "104"        // 放电功率
const val DPS_OUTPUT_LEVEL = "105"
const val EMPTY_VALUE="";

const val DPS_SLOT_106 = "106"
const val DPS_SLOT_107 = "107"
const val DPS_SLOT_108 = "108"
const val DPS_SLOT_109 = "109"
const val DPS_ERROR_CODE = "110"             // 错误代码

const val DPS_SLOT_111 = "111"
const val DPS_SLOT_112 = "112"
const val DPS_SLOT_113 = "113"
const val DPS_SLOT_114 = "114"
const val DPS_SLOT_115 = "115"
const val DPS_SLOT_116 = "116"
const val DPS_SLOT_117 = "117"
const val DPS_SLOT_118 = "118"
const val DPS_SLOT_119 = "119"
const val DPS_SLOT_120 = "120"
const val DPS_SLOT_121 = "121"
const val DPS_SLOT_122 = "122"
const val DPS_SLOT_123 = "123"
const val DPS_DC_SWITCH = "124"              // DC
const val DPS_AC_SWITCH = "125"              // AC开关
const val DPS_USB_SWITCH = "126"             // USB开关
const val DPS_SLOT_127 = "127"
const val DPS_SLOT_128 = "128"
const val DPS_SLOT_129 = "129"
const val DPS_SLOT_130 = "130"
const val DPS_SLOT_131 = "131"
const val DPS_TIME_STANDBY = "132"           // 待机时间
const val DPS_TIME_SCREEN = "133"            // 屏幕关闭
const val DPS_SLOT_134 = "134"
const val DPS_SLOT_135 = "135"
const val DPS_SLOT_136 = "136"
const val DPS_SLOT_137 = "137"
const val DPS_SLOT_138 = "138"
const val DPS_SLOT_139 = "139"
const val DPS_SLOT_140 = "140"
const val DPS_WORK_STATE = "154"            // 工作状态
const val DPS_BUZZER = "160"                 // 蜂鸣器

/**
 * 获取错误代码
 */
fun getErrorStatus(bean: DeviceBean): Int {
    // The fallback is 0 when the map is null or empty, the key is absent or the value prints as
    // empty text. Any other value must already be an Int, or the cast throws ClassCastException.
    return if (bean.dps.isNullOrEmpty() || bean.dps[DPS_ERROR_CODE]==null || bean.dps[DPS_ERROR_CODE].toString().isEmpty()) {
        0
    } else {
        return bean.dps[DPS_ERROR_CODE] as Int
    }
}

/**
 * 获取故障码
 */
fun getFaultCode(bean: DeviceBean): Int {
    return if (bean.dps.isNullOrEmpty() || bean.dps[DPS_FAULT_CODE]==null || bean.dps[DPS_FAULT_CODE].toString().isEmpty()) {
        0
    } else {
        return bean.dps[DPS_FAULT_CODE] as Int
    }
}


/**
 * 获取运行模式
 */
fun getRunMode(bean: DeviceBean): Int {
    // Only checks that the key exists, so whatever value is stored under DP 2 is cast to Int as
    // is.
    return if (bean.dps.isNullOrEmpty() || !bean.dps.containsKey(DPS_RUN_MODE)) {
        0
    } else {
        return bean.dps[DPS_RUN_MODE] as Int
    }
}

/**
 * 获取电池电量百分比
 */
fun getBatteryLevel(bean: DeviceBean): Int {
    return if (bean.dps.isNullOrEmpty() || bean.dps[DPS_BATTERY_LEVEL]==null || bean.dps[DPS_BATTERY_LEVEL].toString().isEmpty()) {
        0
    } else {
        return bean.dps[DPS_BATTERY_LEVEL] as Int
    }
}

/**
 * 获取DP点105的值
 */
fun getOutputLevel(bean: DeviceBean): Int {
    return if (bean.dps.isNullOrEmpty() || bean.dps[DPS_OUTPUT_LEVEL]==null || bean.dps[DPS_OUTPUT_LEVEL].toString().isEmpty()) {
        0
    } else {
        return bean.dps[DPS_OUTPUT_LEVEL] as Int
    }
}


/**
 *  判断蜂鸣器是否开启
 */
fun isBuzzerOn(bean: DeviceBean): Boolean {
    return if (bean.dps.isNullOrEmpty() || bean.dps[DPS_BUZZER]==null || bean.dps[DPS_BUZZER].toString().isEmpty()) {
       false
    } else {
        return bean.dps[DPS_BUZZER] as Boolean
    }
}


/**
 *  判断AC是否开启，无数据时默认开启
 */
fun isAcOn(bean: DeviceBean): Boolean {
    // The fallback here is true, so a device that has not reported DP 125 shows AC as on, while
    // USB, DC and the buzzer read as off.
    return if (bean.dps.isNullOrEmpty() || bean.dps[DPS_AC_SWITCH]==null || bean.dps[DPS_AC_SWITCH].toString().isEmpty()) {
        true
    } else {
        return bean.dps[DPS_AC_SWITCH] as Boolean
    }
}


/**
 *  判断USB是否开启
 */
fun isUsbOn(bean: DeviceBean): Boolean {
    return if (bean.dps.isNullOrEmpty() || bean.dps[DPS_USB_SWITCH]==null || bean.dps[DPS_USB_SWITCH].toString().isEmpty()) {
        false
    } else {
        return bean.dps[DPS_USB_SWITCH] as Boolean
    }
}


/**
 *  判断DC是否开启
 */
fun isDcOn(bean: DeviceBean): Boolean {
    return if (bean.dps.isNullOrEmpty() || bean.dps[DPS_DC_SWITCH]==null || bean.dps[DPS_DC_SWITCH].toString().isEmpty()) {
        false
    } else {
        return bean.dps[DPS_DC_SWITCH] as Boolean
    }
}

/**
 *  获取设备充电功率
 */
fun getChargePower(bean: DeviceBean): Int {
    return if (bean.dps.isNullOrEmpty() || bean.dps[DPS_CHARGE_POWER]==null || bean.dps[DPS_CHARGE_POWER].toString().isEmpty()) {
        0
    } else {
        return bean.dps[DPS_CHARGE_POWER] as Int
    }
}

/**
 * 获取状态文本
 */
fun getStateText(bean: DeviceBean): String {
    // The fallback is empty text, which matches none of the strings that callers such as isBusy
    // compare against.
    return if (bean.dps.isNullOrEmpty() || bean.dps[DPS_STATE_TEXT]==null || bean.dps[DPS_STATE_TEXT].toString().isEmpty()) {
        ""
    } else {
        return bean.dps[DPS_STATE_TEXT] as String
    }
}

// 返回格式化后的文本
fun getBatteryText(bean: DeviceBean): String {
    // Fills the battery level into a format string from the app's resources. If the app or the
    // string is null, the chain yields null and toString turns it into the text "null".
    return AppUtil.getApp()?.getString(R.string.power_frag_control_device_battery)?.let {
        String.format(it, getBatteryLevel(bean))
    }.toString()
}

// 返回格式化后的文本
fun getDischargePowerText(bean: DeviceBean): String {
    return AppUtil.getApp()?.getString(R.string.power_frag_control_device_power)?.let {
        // The whole formatted text is upper-cased, including any unit text that the shared power
        // format string contains.
        String.format(it, getDischargePower(bean))
    }.toString().uppercase()
}

// 返回格式化后的文本
fun getChargePowerText(bean: DeviceBean): String {
    return AppUtil.getApp()?.getString(R.string.power_frag_control_device_power)?.let {
        String.format(it, getChargePower(bean))
    }.toString().uppercase()
}

/**
 *  获取设备放电功率
 */
fun getDischargePower(bean: DeviceBean): Int {
    return if (bean.dps.isNullOrEmpty() || bean.dps[DPS_DISCHARGE_POWER]==null || bean.dps[DPS_DISCHARGE_POWER].toString().isEmpty()) {
        0
    } else {
        return bean.dps[DPS_DISCHARGE_POWER] as Int
    }
}

/**
 *  判断是否运输或待机
 */
fun isShipOrSleep(bean: DeviceBean): Boolean {
    // Reads the work state twice. The comparison is case-sensitive, so "ship" matches neither
    // value.
    return  getWorkState(bean)=="Ship" || getWorkState(bean)=="Sleep"
}

/**
 *  判断是否运输模式
 */
fun isShip(bean: DeviceBean): Boolean {
    return  getWorkState(bean)=="Ship"
}

/**
 *  判断是否待机
 */
fun isSleep(bean: DeviceBean): Boolean {
    return  getWorkState(bean)=="Sleep"
}

/**
 * 获取工作状态
 */
fun getWorkState(bean: DeviceBean): String {
    // The fallback "" matches neither "Ship" nor "Sleep", so isShip, isSleep and isShipOrSleep all
    // return false without data.
    return if (bean.dps.isNullOrEmpty() || bean.dps[DPS_WORK_STATE]==null || bean.dps[DPS_WORK_STATE].toString().isEmpty()) {
        ""
    } else {
        return bean.dps[DPS_WORK_STATE] as String
    }
}

/**
 * 获取屏幕关闭时间文本
 */
fun getTimeScreenText(bean: DeviceBean): String {
    return if (bean.dps.isNullOrEmpty() || bean.dps[DPS_TIME_SCREEN]==null || bean.dps[DPS_TIME_SCREEN].toString().isEmpty()) {
        ""
    } else {
        // DP 133 holds seconds: 300 formats as "5分钟", 0 as "永不".
        return formatStandbyTime(bean.dps[DPS_TIME_SCREEN] as Int)
    }
}

/**
 * 获取待机时间文本
 */
fun getTimeStandbyText(bean: DeviceBean): String {
    return if (bean.dps.isNullOrEmpty() || bean.dps[DPS_TIME_STANDBY]==null || bean.dps[DPS_TIME_STANDBY].toString().isEmpty()) {
        ""
    } else {
        return formatScreenTime(bean.dps[DPS_TIME_STANDBY] as Int)
    }
}

/**
 * 获取工作模式文本
 */
fun getWorkMode(bean: DeviceBean): String {
    // Precedence is Ship, then Sleep, then charging, then discharging. For example, charge 50 with
    // discharge 30 gives charging, because charge power is tested first.
    if (getWorkState(bean) =="Ship"){
        return workModel.turn_shutdown.name
    }else if (getWorkState(bean) =="Sleep"){
        return workModel.turn_standby.name
    }else if (getChargePower(bean)>0) {
        return workModel.charging.name
    } else if (getDischargePower(bean)>0) {
        return workModel.discharging.name
    }else  if (getChargePower(bean)==0 && getDischargePower(bean)==0){
        return workModel.turn_on.name
    }
        // Reached only when neither power is positive and they are not both zero, for example
        // charge -5 with discharge 0.
        return workModel.discharging.name

}

/**
 * 获取错误编号
 */
fun getErrorFlag(bean: DeviceBean): Int {
    // Reads the same DP 110 with the same fallback as getErrorStatus.
    return if (bean.dps.isNullOrEmpty() || bean.dps[DPS_ERROR_CODE]==null || bean.dps[DPS_ERROR_CODE].toString().isEmpty()) {
        0
    } else {
        return bean.dps[DPS_ERROR_CODE] as Int
    }
}

/**
 * 获取设备状态
 */
fun getDeviceStatus(bean: DeviceBean): Int {
    // An offline device stays OFFLINE whatever its DPs report.
    var state=DeviceStatus.OFFLINE.ordinal
    if (bean.isOnline){
        //是否有故障码
        if (getFaultCode(bean)==0){
            //没有故障码正常状态
            val workMode=getWorkMode(bean)
            if (workMode== workModel.turn_shutdown.name) {
                state = DeviceStatus.TURN_SHUTDOWN.ordinal
            } else  if (workMode== workModel.turn_standby.name) {
                state = DeviceStatus.TURN_STANDBY.ordinal
            } else  if (workMode== workModel.charging.name) {
                state = DeviceStatus.CHARGING.ordinal
            } else  if (workMode== workModel.discharging.name) {
                state = DeviceStatus.DISCHARGING.ordinal
            }else  if (workMode== workModel.turn_on.name) {
                state = DeviceStatus.TURN_ON.ordinal
            }
        }else{
            // Any non-zero fault code outranks the work mode, so a charging device with a fault
            // reports ERROR.
            state=DeviceStatus.ERROR.ordinal
        }



    }



    // Returns an ordinal, not the enum, so reordering DeviceStatus changes the values that callers
    // compare against.
    return state
}

// 故障代码列表
private val FAULT_CODES = listOf(
    ErrorCode.AC_OUT_SHORT.code,
    ErrorCode.AC_OUT_OVERLOAD.code,
    ErrorCode.TYPE1_OUT_ERROR.code,
    ErrorCode.TYPE2_OUT_ERROR.code,
    ErrorCode.TYPEC3_C4_OUT_ERROR.code,
    ErrorCode.USBA1_A2_OUT_ERROR.code,
    ErrorCode.USBA3_A4_OUT_ERROR.code,
    ErrorCode.DC_OUT_ERROR.code,
    ErrorCode.CAR_CHARGE_PORT_OUT_ERROR.code,
    ErrorCode.BATTERY_HIGH_TEMP.code,
    ErrorCode.BATTERY_LOW_TEMP.code,
    ErrorCode.INVERTER_HIGH_TEMP.code,
    ErrorCode.DC_INPUT_OVER_VOL.code,
    ErrorCode.FANS_ERROR.code
)

/**
 * Returns the same list each call, and its order is the order in which findCombinations tries the
 * candidates.
 */
fun getErrorCodes(): List<Int> {
   return FAULT_CODES
}


fun getActiveFaults(bean: DeviceBean): List<Int> {
      // The fault DP is split into the listed codes that sum to it. Only the first combination
      // found is used, and the result is empty when no combination sums to the fault code.
      return if (getFaultCode(bean)>0){
          // The search tries candidates in list order, so the first combination is the one whose
          // leading codes appear earliest in FAULT_CODES.
          val arr= findCombinations(FAULT_CODES, getFaultCode(bean))
          arr.firstOrNull() ?: emptyList()
      }else{
             emptyList()
         }
}

/**
 * 是否存在电池高温或车充口输出故障
 */
fun hasHighTempOrCarPortError(bean: DeviceBean): Boolean {
    // Each getActiveFaults call reruns the combination search on the same fault value.
    return getActiveFaults(bean).isNotEmpty() && (getActiveFaults(bean).contains(ErrorCode.BATTERY_HIGH_TEMP.code)
            || getActiveFaults(bean).contains(ErrorCode.CAR_CHARGE_PORT_OUT_ERROR.code))
}

// 查找候选值中和为目标值的所有组合
fun findCombinations(candidates: List<Int>, target: Int): List<List<Int>> {
    val n = candidates.size
    val result = mutableListOf<List<Int>>()
    // With no candidates the result is empty even for target 0. With candidates, target 0 yields
    // one empty combination.
    if (n == 0) return result

    // Example: candidates [1, 2, 4] with target 6. The path 1, 2 leaves 3, and 4 exceeds it. Then
    // 2, 4 reaches 0. So the result is [[2, 4]].
    collectCombinations(candidates, n, 0, target, mutableListOf(), result)
    return result
}

private fun collectCombinations(
    candidates: List<Int>,
    n: Int,
    start: Int,
    target: Int,
    path: MutableList<Int>,
    result: MutableList<List<Int>>
) {
    when {
        // Stores a copy because path keeps changing during backtracking, and a stored reference
        // would later be emptied.
        target == 0 -> result.add(ArrayList(path))
        else -> {
            for (i in start until n) {
                // Assumes candidates ascend: the first candidate larger than the remaining target
                // ends the loop and skips every later one. A negative target returns nothing when
                // all candidates are positive.
                if (target - candidates[i] < 0) break        // 剪枝优化
                // Skips a value equal to the one just tried at this depth, so equal neighbours do
                // not produce the same combination twice. Only adjacent duplicates are caught.
                if (i > start && candidates[i] == candidates[i-1]) continue // 去重关键
                
                path.add(candidates[i])
                // Passing i + 1 lets each position appear at most once in a combination.
                collectCombinations(candidates, n, i + 1, target - candidates[i], path, result)
                // Removes the last value so the next candidate at this depth starts from the same
                // prefix.
                path.removeLast()
            }
        }
    }
}

/**
 * Inline with crossinline lambdas, so the caller's callbacks can be invoked from inside the
 * anonymous IResultCallback, where non-local returns are not allowed.
 */
inline fun control(
    device: ITuyaDevice,
    dpsId: String,
    data: Any,
    crossinline onSuccess: () -> Unit,
    crossinline onError: (code: String?, error: String?) -> Unit
) {
    // Example: DPS_AC_SWITCH with true serialises to {"125":true}.
    val obj = HashMap<String, Any>().also {
        it[dpsId] = data
    }
    // The callbacks run when publishDps reports back. If serialisation returns null, nothing is
    // sent and neither callback runs.
    JSON.toJSONString(obj)?.let { dps ->
        device.publishDps(dps, object : IResultCallback {
            override fun onError(code: String?, error: String?) {
                // The caller's handler runs first, then the error text is toasted and logged with
                // the DP JSON and code.
                onError.invoke(code, error)
                AppToast.show(error)
                LogUtils.print("ITuyaDevice.control", "dps: $dps code: $code error: $error")
            }

            override fun onSuccess() {
                onSuccess.invoke()
                LogUtils.print("ITuyaDevice.control", " dps: $dps onSuccess: ")
            }
        })
    }
}

/**
 * 快速控制功能的扩展函数
 */
inline fun ITuyaDevice.controlAc(
    param:Boolean,
    crossinline onSuccess: () -> Unit = {},
    crossinline onError: (code: String?, error: String?) -> Unit = { _, _ -> }
) {
    // The default callbacks do nothing, so a call without handlers still gets the toast and log on
    // failure.
    control(this, DPS_AC_SWITCH, param, onSuccess, onError)
}

/**
 * 快速控制功能的扩展函数
 */
inline fun ITuyaDevice.controlDc(
    param:Boolean,
    crossinline onSuccess: () -> Unit = {},
    crossinline onError: (code: String?, error: String?) -> Unit = { _, _ -> }
) {
    control(this, DPS_DC_SWITCH, param, onSuccess, onError)
}

/**
 * 工作状态的扩展函数
 */
inline fun ITuyaDevice.controlTurnOnOff(
    param:String,
    crossinline onSuccess: () -> Unit = {},
    crossinline onError: (code: String?, error: String?) -> Unit = { _, _ -> }
) {
    // Writes a string to DP 154, the same DP that getWorkState reads back and compares with "Ship"
    // and "Sleep".
    control(this, DPS_WORK_STATE, param, onSuccess, onError)
}


/**
 * 快速控制功能的扩展函数
 */
inline fun ITuyaDevice.controlUsb(
    param:Boolean,
    crossinline onSuccess: () -> Unit = {},
    crossinline onError: (code: String?, error: String?) -> Unit = { _, _ -> }
) {
    control(this, DPS_USB_SWITCH, param, onSuccess, onError)
}

/**
 * 快速控制功能的扩展函数
 */
inline fun ITuyaDevice.controlBuzzer(
    param:Boolean,
    crossinline onSuccess: () -> Unit = {},
    crossinline onError: (code: String?, error: String?) -> Unit = { _, _ -> }
) {
    control(this, DPS_BUZZER, param, onSuccess, onError)
}



/**
 * 控制屏幕关闭时间
 */
inline fun ITuyaDevice.controlTimeScreen(
    param:Int,
    crossinline onSuccess: () -> Unit = {},
    crossinline onError: (code: String?, error: String?) -> Unit = { _, _ -> }
) {
    // Takes seconds, as in the values from getTimeScreenOptions such as 300.
    control(this, DPS_TIME_SCREEN, param, onSuccess, onError)
}

/**
 * 控制待机时间
 */
inline fun ITuyaDevice.controlTimeStandby(
    param:Int,
    crossinline onSuccess: () -> Unit = {},
    crossinline onError: (code: String?, error: String?) -> Unit = { _, _ -> }
) {
    // Takes seconds, as in the values from getTimeStandbyOptions such as 1800.
    control(this, DPS_TIME_STANDBY, param, onSuccess, onError)
}



// 获取待机时长选项
fun getTimeStandbyOptions(deviceId: String?): List<TimeSettingWrapper> {
    // Values are in seconds, e.g. 30 * 60 = 1800. A value of 0 means never, which matches the 0
    // case in the formatters.
    return arrayListOf(
        TimeSettingWrapper("30分钟", 30 * 60),
        TimeSettingWrapper("1小时", 60 * 60),
        TimeSettingWrapper("2小时", 120 * 60),
        TimeSettingWrapper("永不", 0)
    )
}
// 获取屏幕关闭时长选项
fun getTimeScreenOptions(deviceId: String?): List<TimeSettingWrapper> {
    // The labels are fixed Chinese text, not string resources.
    return arrayListOf(
        TimeSettingWrapper("30秒", 30),
        TimeSettingWrapper("5分钟", 300),
        TimeSettingWrapper("30分钟", 30 * 60),
        TimeSettingWrapper("永不", 0)
    )
}


fun getTimeStandbyRange(deviceId: String): List<String> {
    // Reads DP 132 from the schema held by the SDK's data instance and turns its property into an
    // enum range. A missing schema or DP gives an empty list.
    return TuyaHomeSdk.getDataInstance().getSchema(deviceId)?.get(DPS_TIME_STANDBY)?.let { schema ->
        SchemaMapper.toEnumSchema(schema.property).range
    }?.toList() ?: emptyList()
}

fun getStatusBarHeightReflect(): Int {
    var statusBarHeight = 0
    try {
        // Loads the platform's internal dimen class by name; its static field holds the resource
        // id of the status bar height.
        val clazz = Class.forName("com.android.internal.R\$dimen")
        val `object` = clazz.newInstance()
        // The field value is a resource id read in text form and then parsed back to an Int.
        val height = clazz.getField("status_bar_height")[`object`]?.toString() ?: "0"
        statusBarHeight = Utils.getApp().resources.getDimensionPixelSize(
            Integer.parseInt(height)
        )
    } catch (e: Exception) {
    }
    // Any exception in the reflection chain is swallowed, leaving 0.
    return statusBarHeight
}

fun getStatusBarHeightRes(): Int {
    var statusBarHeight = 0
    val resourceId =
        Utils.getApp().resources.getIdentifier("status_bar_height", "dimen", "android")
    // getIdentifier returns 0 when the name is not found, so the pixel lookup is skipped and 0 is
    // returned.
    if (resourceId > 0) {
        try {
            statusBarHeight = Utils.getApp().resources.getDimensionPixelSize(resourceId)
        } catch (e: Exception) {
            LogUtils.print(TAG, "getStatusBarByResId $e")
        }
    }
    return statusBarHeight
}

// 获取状态栏高度，资源ID获取失败时通过反射获取
fun getStatusBarHeight(): Int {
    var height = getStatusBarHeightRes()
    // Falls back to reflection only when the resource lookup gives 0 or less.
    if (height <= 0) {
        height = getStatusBarHeightReflect()
    }
    return height
}

// 获取屏幕真实高度
fun getScreenHeight(): Int {
    val windowManager = Utils.getApp().getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val display = windowManager.defaultDisplay
    val screenSize = Point()
    // getRealSize gives the full display size without subtracting system decorations.
    display.getRealSize(screenSize)
    return screenSize.y
}

// 获取屏幕关闭时间可选范围
fun getTimeScreenRange(deviceId: String): List<String> {
    return TuyaHomeSdk.getDataInstance().getSchema(deviceId)?.let { schema ->
        schema[DPS_TIME_SCREEN]?.let { schemaBean ->
            SchemaMapper.toEnumSchema(schemaBean.property).range.toList()
        }
    } ?: emptyList()
}

fun formatStandbyTime(seconds: Int): String {
    return when {
        // Checked in order with integer division, so 90 gives "1分钟" and 5400 gives "1小时";
        // remainders are dropped.
        seconds == 0 -> "永不"
        seconds < 60 -> "${seconds}秒"
        seconds < 3600 -> "${seconds/60}分钟"
        else -> "${seconds/3600}小时"
    }
}

fun formatScreenTime(seconds: Int): String {
    return when {
        seconds == 0 -> "永不"
        seconds < 60 -> "${seconds}秒"
        seconds < 3600 -> "${seconds/60}分钟"
        else -> "${seconds/3600}小时"
    }
}

/**
 * 将分钟数格式化为天/小时/分钟文本
 */
fun formatDuration(minutes: Int): String {
    // Example: 1500 minutes gives days 1, hours 25 - 24 = 1 and mins 1500 - 1440 - 60 = 0.
    val days = minutes / 1440
    val hours = minutes / 60 - days * 24
    val mins = minutes - days * 24 * 60 - hours * 60
    // Picks the widest unit present: day-hour-minute when days > 0, else hour-minute, else minutes
    // only. Each format string is filled by the same null-to-"null" chain as getBatteryText.
    return if (days > 0) {
        AppUtil.getApp()?.getString(R.string.power_time_format_day_hour_min)?.let {
            String.format(it, days, hours, mins)
        }.toString()
    } else if (hours > 0) {
        AppUtil.getApp()?.getString(R.string.power_time_format_hour_min)?.let {
            String.format(it, hours, mins)
        }.toString()
    } else {
        AppUtil.getApp()?.getString(R.string.power_time_format_min)?.let {
            String.format(it, mins)
        }.toString()
    }
}

/**
 * 获取设备Pid对应的图片
 */
fun getPidPicUrl(bean: DeviceBean): String? {
    // Reads the product list cached in shared preferences under KEY_PID_LIST. Without it, the
    // result is null.
    val pidList =SpUtil.getParcelable("KEY_PID_LIST", PidList::class.java)
   // Matches pid to productId case-insensitively, and the first match wins.
   return pidList?.list?.find { it.pid.uppercase() == bean.productId.uppercase() }?.pidPicUrl
}

/**
 * 获取设备Pid对应的名称
 */
fun getPidName(bean: DeviceBean): String? {
    val pidList =SpUtil.getParcelable("KEY_PID_LIST", PidList::class.java)
    return pidList?.list?.find { it.pid.uppercase() == bean.productId.uppercase() }?.pidName
}

// The forms the callers use: DeviceBean extensions over the readers above.
val DeviceBean.isUsbOn: Boolean @JvmName("usbOn") get() = isUsbOn(this)
val DeviceBean.isAcOn: Boolean @JvmName("acOn") get() = isAcOn(this)
val DeviceBean.isDcOn: Boolean @JvmName("dcOn") get() = isDcOn(this)
/**
 * Each extension compiles to a static method taking a DeviceBean, which would clash with the
 * top-level function of the same name. The JvmName renames keep the JVM signatures apart.
 */
@JvmName("usbOnOf") fun DeviceBean.isUsbOn() = isUsbOn(this)
@JvmName("acOnOf") fun DeviceBean.isAcOn() = isAcOn(this)
@JvmName("dcOnOf") fun DeviceBean.isDcOn() = isDcOn(this)
fun DeviceBean.usbStatus() = isUsbOn(this)
fun DeviceBean.acStatus() = isAcOn(this)
fun DeviceBean.dcStatus() = isDcOn(this)
fun DeviceBean.battery() = getBatteryLevel(this)
@JvmName("workModeOf") fun DeviceBean.getWorkMode() = getWorkMode(this)
@JvmName("faultCodeOf") fun DeviceBean.getFaultCode() = getFaultCode(this)
@JvmName("runModeOf") fun DeviceBean.getRunMode() = getRunMode(this)
@JvmName("batteryTextOf") fun DeviceBean.getBatteryText() = getBatteryText(this)
@JvmName("chargePowerTextOf") fun DeviceBean.getChargePowerText() = getChargePowerText(this)
@JvmName("dischargePowerTextOf") fun DeviceBean.getDischargePowerText() = getDischargePowerText(this)
@JvmName("timeScreenTextOf") fun DeviceBean.getTimeScreenText() = getTimeScreenText(this)
@JvmName("timeStandbyTextOf") fun DeviceBean.getTimeStandbyText() = getTimeStandbyText(this)
@JvmName("shipOrSleepOf") fun DeviceBean.isShipOrSleep() = isShipOrSleep(this)
/**
 * True only for a positive fault code. A missing value, 0 or a negative value gives false.
 */
fun DeviceBean.hasError() = getFaultCode(this) > 0
fun DeviceBean.isFaulted() = getFaultCode(this) > 0
/** The device reports itself busy in its state text (DP 28). */
fun DeviceBean.isBusy() = getStateText(this) == "Busy"
fun DeviceBean.getDeviceInfoText() = getStateText(this)
/** Smart standby is off when the standby time is "never" (0). */
fun isStandbyDisabled(bean: DeviceBean) = bean.dps[DPS_TIME_STANDBY] == 0
/**
 * The input is minutes: 90 gives hours 1 and mins 30 in the hour-minute format.
 */
fun formatRemainingTime(minutes: Int) = formatDuration(minutes)
