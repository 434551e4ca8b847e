/*
 * Hosts the login navigation graph. On creation it injects the relogoin extra, has
 * NavigatorManager build the graph named from AuthorizationFragment, and picks the start
 * destination from the auto-login setting. When relogoin is "TOKEN" it then jumps straight to
 * LoginFragment. The back button always finishes the activity instead of popping fragments.
 * onNewIntent repeats only the start-destination choice.
 */
package com.zallezo.theflash.login.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.zallezo.core.base.SubsBaseVmBindActivity
import com.zallezo.navigator.utils.NavigatorManager
import com.zallezo.navigator.utils.navigate
import com.zallezo.navigator.utils.toNavIdRes
import com.zallezo.theflash.common.utils.UserUtil
import com.zallezo.theflash.login.R
import com.zallezo.theflash.login.databinding.ActivityLoginBinding
import com.zallezo.utils.ktx.Otherwise
import com.zallezo.utils.ktx.WithData

/**
 * 登录的activity
 */
@Route(path = "/login/LoginActivity")
class LoginActivity : SubsBaseVmBindActivity<ActivityLoginBinding>() {

    /**
     * Assigned in init; onNewIntent reads it, so it depends on init having run first.
     */
    lateinit var nav: NavController

    /**
     * Keeps "" when the launching intent has no "relogoin" extra, because inject passes the
     * current value as the default.
     */
    @Autowired(name = "relogoin")
    @JvmField
    var relogoin: String? = ""
    override fun createBinding(): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(layoutInflater)
    }

    override fun isTranslucentStatusBar() = true
    override fun shouldSetStatusBar() = false
    override fun isDareFontInStatusBar() = true

    @SuppressLint("CheckResult")
    override fun init(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2F).init()
        // Must run before the relogoin check below, or the field would still hold its default.
        ARouter.getInstance().inject(this)
        nav = findNavController(R.id.host_fragment)
        NavigatorManager.buildNavigatorGraph(nav, "AuthorizationFragment")
        // Enabled from the start, so back finishes the activity even while fragments sit on the
        // back stack.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
        val graph = nav.graph
        // With auto-login on, the start destination is set to LoginSelectFragment here and the
        // WithData branch below does nothing; with it off, Otherwise leads the when to set
        // ProtocolFragment.
        val ext = if (UserUtil.isAutoLoginEnabled()) {
            graph.setStartDestination("LoginSelectFragment".toNavIdRes())
            WithData(Unit)
        } else {
            Otherwise
        }
        when (ext) {
            is Otherwise -> graph.setStartDestination("ProtocolFragment".toNavIdRes())
            is WithData<*> -> ext.value
            else -> throw NoWhenBranchMatchedException()
        }
        // Assigning the graph back is what applies the changed start destination; it also resets
        // the back stack, so the jump below comes after it.
        nav.graph = graph
        // The intent's "bundle" extra is reused when present, so LoginFragment receives those
        // values plus relogoin; otherwise an empty Bundle is used.
        val bundle = intent.getBundleExtra("bundle") ?: Bundle()
        // The constant is on the left, so a null relogoin simply fails the test. For example,
        // "TOKEN" navigates to LoginFragment, while "" leaves the user at the start destination.
        if ("TOKEN" == relogoin) {
            bundle.putString("relogoin", relogoin)
            nav.navigate("LoginFragment", bundle)
        }
    }

    @SuppressLint("CheckResult")
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Stores the new intent so later getIntent calls see it; relogoin is not injected again
        // and no LoginFragment jump happens on this path.
        setIntent(intent)
        val graph = nav.graph
        val ext = if (UserUtil.isAutoLoginEnabled()) {
            graph.setStartDestination("LoginSelectFragment".toNavIdRes())
            WithData(Unit)
        } else {
            Otherwise
        }
        when (ext) {
            is Otherwise -> graph.setStartDestination("ProtocolFragment".toNavIdRes())
            is WithData<*> -> ext.value
            else -> throw NoWhenBranchMatchedException()
        }
        // As in init, this reassignment applies the start destination chosen above.
        nav.graph = graph
    }

}
