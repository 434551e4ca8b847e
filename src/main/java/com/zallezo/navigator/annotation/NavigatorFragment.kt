package com.zallezo.navigator.annotation

/**
 * navigator 页面配置
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class NavigatorFragment(
    /**
     * 当前页面id name
     */
    val idName: String,
    /**
     * 页面名字
     */
    val label: String = "",
    /**
     * 页面参数
     */
    val arguments: Array<Argument> = [],
    /**
     * 深链
     */
    val deepLinks: Array<DeepLink> = [],
    /**
     * 目的地操作
     */
    val actions: Array<Action> = [],

    /**
     * group
     */
    val group: String = ""
)
