package com.zallezo.utils.ktx

/**
 * Last clicked view and click time, used to debounce clicks.
 */
object ViewClickRecord {
  /**
   * The time comes from System.currentTimeMillis. One record is shared by all debounced views.
   */
  var lastClickTime = 0L
  var lastClickHash = 0
  const val CLICK_INTERVAL_MILLIS: Long = 800
}
