package com.zallezo.sdk.zpermission

object PermissionConfig {

    /**
     * Fallback for cacheDuration whenever the configured value is zero or negative.
     */
    const val DEFAULT_DURATION = 172800L

    @JvmStatic
    fun reset() {
    }

    // Configured cache duration; non-positive values fall back to DEFAULT_DURATION
    @JvmStatic
    var cacheDuration = 0L
        get() = if (field <= 0) DEFAULT_DURATION else field

}
