/*
 * Module path prefixes, each ending in a slash for joining.
 */
package com.zallezo.theflash.common.constants

object MODULE_NAME {
    const val LOGIN_MODULE = "login/"//  登录模块
}
