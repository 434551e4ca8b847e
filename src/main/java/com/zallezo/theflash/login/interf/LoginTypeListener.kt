/*
 * Single-method callback, usable as a lambda, reporting the chosen login type as an Int.
 */
package com.zallezo.theflash.login.interf

fun interface LoginTypeListener {
    /**
     * 登录类型点击回调
     */
    fun onLoginTypeChanged(loginType: Int)
}
