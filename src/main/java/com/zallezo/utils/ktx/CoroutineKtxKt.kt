/*
 * Launches coroutines on the receiver scope, either after a delay or with a dispatcher, body and
 * error handler set through a CoroutineCallback.
 */
package com.zallezo.utils.ktx

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 开启一个延迟指定时长的任务
 * @param timeMills 延迟时长 毫秒
 * @param init CoroutineScope.() -> Unit
 */
internal fun CoroutineScope.launchDelayed(timeMills: Long, init: CoroutineScope.() -> Unit): Job {
  // A negative delay throws IllegalStateException; zero is allowed.
  check(timeMills >= 0) { "timeMills must be positive" }
  return launch {
    delay(timeMills)
    init()
  }
}

/**
 * 开启一个安全的协程作用域
 * @param init (CoroutineCallback) -> Unit
 */
internal fun CoroutineScope.launchSafe(init: CoroutineCallback.() -> Unit): Job =
  CoroutineCallback().run {
    // The caller's setup runs first, so launch reads the chosen dispatcher, block and onError, and
    // uncaught exceptions from block reach onError.
    init()
    launch(CoroutineExceptionHandler { _, e -> onError(e) } + (initDispatcher ?: GlobalScope.coroutineContext)) {
      block()
    }
  }
