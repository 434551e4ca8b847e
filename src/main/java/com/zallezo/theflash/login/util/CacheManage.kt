package com.zallezo.theflash.login.util

import android.app.Application
import android.content.Context

/**
 * Paths kept for the one-click auth page, by key (e.g. the folder of its background image).
 */
class CacheManage(app: Application) {
    private val prefs = app.getSharedPreferences("login_auth_cache", Context.MODE_PRIVATE)

    fun get(key: String): String? = prefs.getString(key, null)
}
