/*
 * Runs the launch screen. It sets up the status bar and makes the back button exit the app. Once
 * privacy is agreed, it fetches the app config and registers a location listener. On every onStart
 * it either opens the main screen at once or first shows a protocol dialog whose callback opens
 * it. Opening the main screen forwards the launching intent's data URI and finishes this activity.
 */
package com.zallezo.theflash

import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.annotation.RequiresApi
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.zallezo.core.base.BaseVmActivity
import com.zallezo.core.utils.exitApp
import com.zallezo.theflash.common.bean.AppConfigBean
import com.zallezo.theflash.common.init.BaiduInitHelper
import com.zallezo.theflash.common.location.BdLocationListener
import com.zallezo.theflash.common.privacy.PrivacyManager
import com.zallezo.theflash.common.utils.UserUtil
import com.zallezo.theflash.common.viewmodule.CancelReasonVM
import com.zallezo.theflash.login.ui.ProtocolHalfDialog
import com.zallezo.utils.SpUtil
import com.blankj.utilcode.util.NetworkUtils
import com.zallezo.utils.ktx.ifTrue

@Route(path = "/app/splash")
class SplashActivity : BaseVmActivity<CancelReasonVM>() {

    companion object {
        // The location service is process-wide, so its listener is registered once per process.
        private var locationListenerRegistered = false
    }

    /**
     * Kept so that repeated onStart calls reuse one dialog instead of building a new one each
     * time.
     */
    private var protocolDialog: ProtocolHalfDialog? = null

    override fun createViewModel(): CancelReasonVM {
        return CancelReasonVM()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0f)
            .init()
        ARouter.getInstance().inject(this)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(enabled = true) {
            override fun handleOnBackPressed() {
                exitApp()
            }
        })
        // The config fetch and listener registration live inside this callback, so they are left
        // to PrivacyManager's handling of agreement rather than run directly here.
        PrivacyManager.runAfterPrivacyAgreed {
            this.initAppConfig()
            if (!locationListenerRegistered) {
                BaiduInitHelper.locationService?.registerListener(BdLocationListener())
                locationListenerRegistered = BaiduInitHelper.locationService != null
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on each return to the foreground, so this choice is made again every time.
        if (UserUtil.isAutoLoginEnabled()) {
            runOpenMainActivity()
        } else {
            val dialog = protocolDialog ?: ProtocolHalfDialog(this) {
                runOpenMainActivity()
            }.also { protocolDialog = it }
            dialog.show()
        }
    }

    override fun isFitsWindow(): Boolean {
        return false
    }

    override fun isStatusBarDarkFont(): Boolean {
        return true
    }

    override fun hasNavigationBar(): Boolean {
        return true
    }

    private fun initAppConfig() {
        // Config is fetched only when online and logged in; otherwise the stored values are left
        // unchanged.
        if (!NetworkUtils.isConnected() || !UserUtil.isLogin()) {
            return
        }
        NetworkUtils.isConnected().ifTrue {
            // Each observed result overwrites the stored values through saveAppConfig.
            viewModel.getAppConfig { }.observe(this) {
                saveAppConfig(it)
            }
        }
    }

    private fun runOpenMainActivity() {
        // The intent's data URI is passed as "key_url", which is null when the activity was
        // launched without data; finish then removes the splash from the back stack.
        ARouter.getInstance().build("/app/MainActivity")
            .withString("key_url", intent.data?.toString())
            .navigation(this)
        finish()
    }

    private fun saveAppConfig(bean: AppConfigBean?) {
        bean?.also {
            // Stored multiplied by 1000, e.g. a driverFlushFrequency of 5 is saved as 5000; a null
            // bean saves nothing.
            SpUtil.put("DRIVER_FLUSH_FREQUENCY", it.driverFlushFrequency.times(1000))
            SpUtil.put("SERVICE_PHONE", it.servicePhone)
        }
    }
}
