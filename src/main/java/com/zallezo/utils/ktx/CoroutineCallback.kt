package com.zallezo.utils.ktx

import kotlinx.coroutines.CoroutineDispatcher

/**
 * @property initDispatcher  launchSafe 创建的协程所用的 Dispatcher
 * @property block        要执行的操作
 * @property onError  错误处理
 */
internal data class CoroutineCallback(
    var initDispatcher: CoroutineDispatcher? = null,
    var block: suspend () -> Unit = {},
    var onError: (Throwable) -> Unit = {},
)
