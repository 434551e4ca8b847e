/*
 * Reads and writes push-order state through SpUtil under fixed keys. The order number itself also
 * serves as a key. setOrderTime and setOrderFlag both write under it, and isOrderNumberPushed
 * reads that same key as a Boolean, defaulting to false.
 */
package com.zallezo.theflash.common.utils

import com.zallezo.utils.SpUtil

object PushUtils {

    //获取推送
    private val ACTION_TYPE_KEY = "ACTION_TYPE"

    /**
     * Returns the key name itself, not a stored value.
     */
    fun getActionType(): String {
        return ACTION_TYPE_KEY
    }

    //获取新推送的订单
    fun getPushNewOrder(): String? {
        return SpUtil.getString("push_new_order")
    }

    //获取新推送的订单单号
    fun getPushNewOrderNumber(): String? {
        return SpUtil.getString("push_new_order_number")
    }


    //获取订单推送时间
    fun getPushNewOrderTime(): Long? {
        return SpUtil.getLong("push_new_order_time")
    }


    //获取订单单号对应的标记
    fun isOrderNumberPushed(orderNumber: String): Boolean {
        return SpUtil.getBoolean(orderNumber) ?: false
    }

    //清除订单推送
    fun clearPushNewOrder() {
        // Only the time and message are removed; the set of pushed order numbers is kept.
        SpUtil.remove("push_new_order_time")
        SpUtil.remove("push_new_order")
    }

    //添加订单新推送
    fun setPushNewOrder(pushMsg: String) {
        SpUtil.put("push_new_order", pushMsg)
    }

    //添加推送过的订单单号集合
    fun addPushNewOrderNumber(orderNumber: String) {
        // Falls back to a new empty set when nothing is stored or the stored value is not a
        // MutableSet. The number is then added and the whole set written back.
        val list: MutableSet<String> =
            SpUtil.getStringSet("push_new_order_number") as? MutableSet<String> ?: mutableSetOf()
        list.add(orderNumber)
        SpUtil.putStringSet("push_new_order_number", list)
    }

    fun setOrderTime(orderNumber: String, time: Long) {
        SpUtil.put(orderNumber, time)
    }

    fun setOrderFlag(orderNumber: String, isPreOrder: Boolean) {
        SpUtil.put(orderNumber, isPreOrder)
    }

    enum class actionType(var actionName: String) {
        GO_ORDER("GO_ORDER"),
    }
}
