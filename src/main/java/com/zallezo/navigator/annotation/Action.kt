package com.zallezo.navigator.annotation

import kotlin.reflect.KClass

/**
 * 目标 Destination 操作
 */
@Target(AnnotationTarget.TYPE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
annotation class Action(
    /**
     * action id name
     */
    val idName: String,
    /**
     * 目标目的地 id name
     */
    val destinationIdName: String,
    /**
     * 跳转动画
     */
    val navOption: KClass<out INavOption> = NoopINavOption::class,
    /**
     * 默认参数
     */
    val defaultArguments: Array<Argument> = []
)
