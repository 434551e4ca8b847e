package com.zallezo.theflash

import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zallezo.core.base.SubsBaseVmBindActivity
import com.zallezo.navigator.utils.NavigatorManager
import com.zallezo.theflash.common.livedata.AppLiveData
import com.zallezo.theflash.common.utils.SoftUpdateManager
import com.zallezo.theflash.common.utils.UserUtil
import com.zallezo.theflash.databinding.ActivityMainBinding
import com.zallezo.theflash.util.IntentHandlerUtils

/**
 * The main screen's host: the navigation graph NavManager builds, starting at MainFragment. Deep
 * links arrive as "key_url" or the intent's data; a signed-out user, or an expired or cleared login,
 * gets the login page. The update check runs once the main screen is up.
 */
@Route(path = "/app/MainActivity")
class MainActivity : SubsBaseVmBindActivity<ActivityMainBinding>() {

    lateinit var nav: NavController

    override fun createBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun init(savedInstanceState: Bundle?) {
        nav = findNavController(R.id.theflash_fragment)
        NavigatorManager.buildNavigatorGraph(nav, "MainFragment")
        // a link's tab switch belongs to the screen that handled it: a later main screen starts without it
        AppLiveData.enabledLiveData.value = false
        AppLiveData.readyLiveData.value = false
        AppLiveData.tokenExpiredLiveData.observe(this) { expired ->
            if (expired) ARouter.getInstance().build("/login/LoginActivity").withString("relogoin", "TOKEN").navigation(this)
        }
        if (!UserUtil.isLogin()) ARouter.getInstance().build("/login/LoginActivity").navigation(this)
        SoftUpdateManager.checkSoftUpdate(this)
        IntentHandlerUtils.handleIntent(this, intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        IntentHandlerUtils.handleIntent(this, intent)
    }
}
