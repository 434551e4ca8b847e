/*
 * Two fixed strings: a preferences file name and an environment key.
 */
package com.zallezo.env

import kotlin.jvm.JvmStatic

object SPConstant {
    @JvmStatic
    val prefsName = "shared_prefs_toolkit"

    @JvmStatic
    val envKey = "environment_type"
}
