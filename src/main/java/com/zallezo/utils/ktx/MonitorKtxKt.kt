package com.zallezo.utils.ktx

import android.os.SystemClock
import com.zallezo.utils.LogUtils

/**
 *监控函数的执行时长
 * @param tag The label for the function being monitored （optional）
 * @param function A lambda expression that returns a value of type T, representing the function to be monitored
 * @param monitorEvent A lambda expression that takes a Long value representing the execution time as input; by default it logs it using LogUtils.
 * @param flag A boolean value; currently not used.
 */
fun <T> measureTime(
  tag: String = "Lotus monitor",
  function: () -> T,
  monitorEvent: (Long) -> Unit = {
    LogUtils.log(
      tag,
      "watchFunctionTime: $it"
    )
  },
  flag: Boolean = true): T {
  // elapsedRealtime is monotonic milliseconds, so wall-clock changes do not skew the result.
  val start = SystemClock.elapsedRealtime()
  val result = function()
  val end = SystemClock.elapsedRealtime()
  // Not reached if function throws, so failed calls are never reported.
  monitorEvent(end - start)
  return result
}
