package com.zallezo.theflash.mine.enums

/**
 * 消息类型优先级
 */
enum class MessageLevel {
    /**
     * Declared from highest to lowest priority; reordering changes each ordinal.
     */
    HIGH, // 一级
    MIDDLE, // 二级
    MIDDLE_LOW, // 三级
    LOW // 四级正常
}
