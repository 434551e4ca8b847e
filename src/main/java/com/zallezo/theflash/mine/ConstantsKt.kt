/*
 * Declares top-level string keys for network setup, device, lease, address and power settings. It
 * also holds the fixed standby and shutdown choice lists and one process-wide flag for the rename
 * hint. The JvmName annotation keeps Java callers reaching these through a class named
 * ConstantsKt.
 */
@file:JvmName("ConstantsKt")

package com.zallezo.theflash.mine

/**
 * 配网相关常量
 *
 */
const val SCAN_BLE_BEAN = "SCAN_BLE_BEAN"
const val DEVICE_ID = "device_id"
const val PID_LIST = "KEY_PID_LIST"
const val SHOW_CHANGE_NAME_TIPS = "SHOW_CHANGE_NAME_TIPS"
const val HOME_ID = "home_id"
const val WIFI = "KEY_WIFI"
const val ADD_DEVICE_SUCCESS = "add_device_success"
const val UPLOAD_DEVICE_INFO = "KEY_UPLOAD_DEVICE_INFO"

//合同编号
const val LEASE_NO = "leaseNo"

//合同评论
const val LEASE_COMMENT_ID = "leaseCommentId"

const val LEASE_TYPE = "leaseType"

//租赁信息
const val LEASE_INFO = "leaseInfo"
const val LEASE_ADDRESS = "leaseAddress"
const val ADDRESS_SEARCH_HISTORY = "address_search_history_list"
const val SERVICE_CITY = "service_city"

const val SOFT_UPDATE_TIME = "softUpdateTime"
const val POWER_DEVICE_STANDBY = "powerDeviceStandby"
const val POWER_DEVICE_SHUT = "powerDeviceShut"

/**
 * Lives only in memory, so it starts false on each process start; nothing outside this file can
 * touch it except through the two functions below.
 */
private var changeNameTipsShown: Boolean = false
/**
 * Both getters return these same list instances on each call, so callers always receive the
 * options in the order written here.
 */
private val STANDBY_OPTIONS = listOf("30s", "5min", "30min", "never")
private val SHUT_OPTIONS = listOf("30min", "1h", "2h", "never")
fun getStandbyOptions(): List<String> {
    return STANDBY_OPTIONS
}
fun getShutOptions(): List<String> {
    return SHUT_OPTIONS
}
fun isChangeNameTipsShown(): Boolean = changeNameTipsShown
fun setChangeNameTipsShown(shown: Boolean) {
    changeNameTipsShown = shown
}
