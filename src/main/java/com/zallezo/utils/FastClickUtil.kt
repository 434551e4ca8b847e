package com.zallezo.utils

import android.os.SystemClock
import android.view.View

/**
 * Tells a repeated tap on the same view within [MIN_CLICK_INTERVAL] ms from a new one.
 */
object FastClickUtil {
    private const val MIN_CLICK_INTERVAL = 500L
    private var lastClickTime = 0L
    private var lastClickId = View.NO_ID

    @JvmStatic
    fun isFastClick(view: View): Boolean {
        val now = SystemClock.elapsedRealtime()
        val fast = view.id == lastClickId && now - lastClickTime < MIN_CLICK_INTERVAL
        lastClickTime = now
        lastClickId = view.id
        return fast
    }
}
