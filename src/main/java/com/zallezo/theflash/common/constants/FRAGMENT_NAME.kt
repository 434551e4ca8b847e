/*
 * Route strings ending in ?data=, so a payload string is appended.
 */
package com.zallezo.theflash.common.constants

object FRAGMENT_NAME {
    const val LOGIN_FRAGMENT = "LoginFragment?data="//  登录
    const val LOGIN_SELECT_FRAGMENT = "LoginSelectFragment?data="
}
