/*
 * Permission result callback; both methods default to doing nothing, so implementers override only
 * what they need.
 */
package com.zallezo.sdk.zpermission

interface IPermissionCallback {
    fun onGranted(permissions: List<String>, isAll: Boolean) {}
    fun onDenied(permissions: List<String>, isNever: Boolean) {}
}
