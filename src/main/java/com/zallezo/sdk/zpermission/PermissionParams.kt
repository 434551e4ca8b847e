/*
 * Holds a single constant, the preference name for this permission package.
 */
package com.zallezo.sdk.zpermission

object PermissionParams {
    const val PREF_NAME = "PermissionPref"
}
