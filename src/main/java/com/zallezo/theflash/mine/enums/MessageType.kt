package com.zallezo.theflash.mine.enums

/**
 * Connection hints come first, then charging errors, then the power fault. Inserting an entry
 * shifts the ordinal of every later one.
 */
enum class MessageType {

    // 设备连接相关
    HINT_BLE_CONNECTING, // 设备连接中
    HINT_BLE_CONNECTED, // 设备已连接
    HINT_BLE_CONNECT_FAIL, // 设备连接失败
    HINT_BLE_DEVICE_OFF, // 设备已关机

    // 充电相关
    ERROR_AC, // 交流输入异常
    ERROR_TYPE_C, // Type-C端口异常
    ERROR_USB, // USB端口异常
    ERROR_DC, // 直流输入异常
    ERROR_CAR, // 启动电池电压不足，请连接车辆充电
    ERROR_TEMP_HIGH, // 电池温度过高
    ERROR_TEMP_LOW, // 电池温度过低
    ERROR_RECHARGE, // 电池电量不足，请及时充电

    // 电量相关
    ERROR_POWER, // 电池故障保护，请关闭插座，停止使用
}
