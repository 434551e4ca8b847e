package com.zallezo.theflash.mine.widget

/***
 * 控件连续点击的记录
 */
object ViewClickRecord {
    // 点击次数
    private var clickCount = 0

    // 上次点击时间
    private var lastClickTime: Long = 0

    // 连续点击的间隔限制
    private var clickInterval = 300L

    /**
     * 获取点击次数
     * @return 点击次数
     */
    fun getClickCount(): Int {
        // One shared object holds this state, so every caller sees the same count and timestamp.
        // Access is not synchronized.
        return clickCount
    }

    /**
     * 获取上次点击时间
     * @return 上次点击时间
     */
    fun getLastClickTime(): Long {
        return lastClickTime
    }

    /**
     * 获取连续点击的间隔限制
     * @return 连续点击的间隔限制
     */
    fun getClickInterval(): Long {
        return clickInterval
    }

    /**
     * 设置点击次数
     * @param clickCount 点击次数
     */
    fun setClickCount(clickCount: Int) {
        ViewClickRecord.clickCount = clickCount
    }

    /**
     * 设置上次点击时间
     * @param lastClickTime 上次点击时间
     */
    fun setLastClickTime(lastClickTime: Long) {
        ViewClickRecord.lastClickTime = lastClickTime
    }

    /**
     * 设置连续点击的间隔限制
     * @param clickInterval 连续点击的间隔限制
     */
    fun setClickInterval(clickInterval: Long) {
        // The interval defaults to 300 ms. Zero or negative values are stored as given.
        ViewClickRecord.clickInterval = clickInterval
    }
}
