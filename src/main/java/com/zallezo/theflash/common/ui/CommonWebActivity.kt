/*
 * Hosts a web page screen opened by ARouter at commonWebviewPath. init sets dark status bar text
 * and injects route fields into the activity. It then builds the navigation graph of host_fragment
 * with CommonWebViewFragment as its entry. The launching intent's extras become that fragment's
 * arguments, or an empty Bundle when there are none. Back presses first step back through the
 * fragment stack before the activity closes.
 */
package com.zallezo.theflash.common.ui

import android.os.Bundle

import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavController
import androidx.navigation.findNavController

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.zallezo.core.base.SubsBaseVmBindActivity
import com.zallezo.navigator.utils.NavigatorManager
import com.zallezo.theflash.common.R
import com.zallezo.theflash.common.databinding.CommonActivityProtocolWebviewBinding
import com.zallezo.theflash.common.router.RouterTable

@Route(path = RouterTable.Activity.commonWebviewPath)
class CommonWebActivity : SubsBaseVmBindActivity<CommonActivityProtocolWebviewBinding>() {

    /**
     * Assigned in init; reading it before init runs throws UninitializedPropertyAccessException.
     */
    lateinit var nav: NavController

    override fun createBinding(): CommonActivityProtocolWebviewBinding {
        return CommonActivityProtocolWebviewBinding.inflate(layoutInflater)
    }

    override fun init(savedInstanceState: Bundle?) {
        ImmersionBar.with(this@CommonWebActivity).statusBarDarkFont(true, 0f).init()
        ARouter.getInstance().inject(this@CommonWebActivity)
        nav = this@CommonWebActivity.findNavController(R.id.host_fragment)
        NavigatorManager.buildNavigatorGraph(
            nav,
            "CommonWebViewFragment",
            intent.extras ?: Bundle()
        )
        // Registered with this activity as owner, so it is removed on destroy. The activity
        // finishes only when nav.navigateUp() returns false.
        onBackPressedDispatcher.addCallback(
            this@CommonWebActivity,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (!nav.navigateUp()) {
                        finish()
                    }
                }
            }
        )
    }
}
