/*
 * String keys for passing phone number, login, challenge and notification-prompt parameters.
 */
package com.zallezo.theflash.common.constants

object ParamTable {
    const val PHONE_NUM_KEY = "phoneNum"
    const val GOTO_LOGIN_KEY = "gotoLogin"
    const val CHALLENGE_KEY = "challenge"
    const val IS_SHOW_NOTIFICATION_REQUEST_KEY = "is_show_notification_request"
}
