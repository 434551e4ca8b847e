package com.zallezo.theflash.common.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.zallezo.utils.PhoneNumUtil

/**
 * Phone numbers: checking them and handing them to the dialer.
 */
object PhoneUtil {
    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    fun dial(activity: Activity, phone: String?) {
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }

    fun call(activity: Activity, phone: String?) = dial(activity, phone)

    fun callPhone(activity: Activity, phone: String?) = dial(activity, phone)

    fun isValidPhone(phone: String): Boolean = PhoneNumUtil.isMobileNumber(phone)
}
