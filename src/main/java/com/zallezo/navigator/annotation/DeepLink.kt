package com.zallezo.navigator.annotation

/**
 * Destination 深链定义
 */
@Target(AnnotationTarget.TYPE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
annotation class DeepLink(
    /**
     * uri
     */
    val uri: String,
    /**
     * action
     */
    val action: String = "",

    val mimeType: String = ""
)
