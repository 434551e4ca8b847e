package com.zallezo.navigator.annotation

/**
 * Destination 参数定义
 */
@Target(AnnotationTarget.TYPE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
annotation class Argument(
    val name: String,
    val nullable: Boolean = false,
    val argType: String = "",//DataType byte,string,int ...
    val defaultValue: String = ""
)
