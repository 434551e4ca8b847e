/*
 * Shows the authorization screen, whose layout reaches ProxyClick through the binding to request
 * location, network, Wi-Fi and phone-state permissions. Whether permissions are granted or denied,
 * the user moves on to LoginSelectFragment. Only on the granted path does the fragment record that
 * notifications are off and start a location service by class name.
 */
package com.zallezo.theflash.login.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.navigator.utils.navigate
import com.zallezo.sdk.zpermission.IPermissionCallback
import com.zallezo.sdk.zpermission.ZPermissions
import com.zallezo.theflash.login.R
import com.zallezo.theflash.login.databinding.FragmentAuthorizationBinding
import com.zallezo.theflash.login.viewmodel.LoginVM
import com.zallezo.utils.LogUtils
import com.zallezo.utils.SpUtil
import com.blankj.utilcode.util.NotificationUtils

@Suppress("DEPRECATION")
@SuppressLint("CheckResult")
class AuthorizationFragment : SubsBaseVmFragment<FragmentAuthorizationBinding>() {

    private lateinit var loginVM: LoginVM

    override fun getLayoutId() = R.layout.fragment_authorization


    override fun init(bundle: Bundle?) {
        // proxyClick is set before initView so that layout clicks can reach requestPermissions
        // from the first frame.
        binding.proxyClick = ProxyClick()
        initView()
    }

    override fun initViewModel() {
        loginVM = getFragmentViewModel(LoginVM::class.java)
    }

    inner class ProxyClick {

        @SuppressLint("CheckResult")
        fun requestPermissions() {
            val permissions: MutableList<String> = ArrayList()
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
            permissions.add(Manifest.permission.ACCESS_WIFI_STATE)
            permissions.add(Manifest.permission.ACCESS_NETWORK_STATE)
            permissions.add(Manifest.permission.INTERNET)
            permissions.add(Manifest.permission.READ_PHONE_STATE)

            ZPermissions.create(requireActivity())
                .addPermissions(permissions)
                .setDialogEnabled(false)
                .request(object : IPermissionCallback {
                    // isAllGranted is never checked, so the same steps run whether all or only
                    // some permissions were granted.
                    override fun onGranted(
                        permissions: List<String>,
                        isAllGranted: Boolean
                    ) {
                        // The flag is written only when notifications are off and is never cleared
                        // here, so a true value from an earlier launch stays set.
                        if (!NotificationUtils.areNotificationsEnabled()) {
                            SpUtil.put("is_show_notification_request", true)
                        }
                        nav().navigate("LoginSelectFragment")
                        // The service is named by a string in an explicit Intent, so a renamed or
                        // moved service class would not be caught at build time.
                        requireContext().startService(
                            Intent().setClassName(
                                requireContext().packageName,
                                "com.zallezo.theflash.rider.map.service.LocationService"
                            )
                        )
                    }

                    // Denial still leads to LoginSelectFragment, so the flow never stops on
                    // permissions; the service is not started and the notification flag is left
                    // untouched.
                    override fun onDenied(permissions: List<String>, hasDenied: Boolean) {
                        LogUtils.info("permission", "onDenied")
                        nav().navigate("LoginSelectFragment")
                    }
                })

        }
    }

}
