package com.zallezo.sdk.zpermission

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Headless fragment that asks the system for the permissions and hands the answer to the
 * interceptor: granted when every one was granted, else denied with the ones refused.
 */
class PermissionFragment : Fragment() {
    private var permissions: ArrayList<String> = ArrayList()
    private var callback: IPermissionCallback? = null
    private val requestCode = PermissionUtils.generateRequestCode()

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept through a rotation with its permissions and callback, so the answer reaches the caller.
        @Suppress("DEPRECATION")
        retainInstance = true
        requestPermissions(permissions.toTypedArray(), requestCode)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        val activity = requireActivity()
        val interceptor = ZPermissions.getOrCreateInterceptor()!!
        val denied = PermissionUtils.getDeniedPermissions(permissions, grantResults)
        if (denied.isEmpty()) {
            interceptor.interceptGranted(activity, callback, PermissionUtils.getGrantedPermissions(permissions, grantResults), true)
        } else {
            interceptor.interceptDenied(activity, callback, denied, PermissionUtils.anyPermanentlyDenied(activity, denied))
        }
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    companion object {
        @JvmStatic
        fun launch(activity: FragmentActivity, permissions: ArrayList<String>, callback: IPermissionCallback?) {
            val fragment = PermissionFragment()
            fragment.permissions = permissions
            fragment.callback = callback
            activity.supportFragmentManager.beginTransaction().add(fragment, null).commitAllowingStateLoss()
        }
    }
}
