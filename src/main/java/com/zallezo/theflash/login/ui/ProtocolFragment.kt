/*
 * Shows a protocol page in a web view and handles agreeing to it or leaving it, in two modes set
 * by the "isLogout" argument. initView reads that argument into isFromLogout before loading the
 * page, because the flag picks the URL. In logout mode the buttons and ttv only navigate up.
 * Otherwise confirm stores the authorization flag and moves on to AuthorizationFragment, and
 * cancel ends the process.
 */
package com.zallezo.theflash.login.ui

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.navigator.utils.navigate
import com.zallezo.sdk.ditto.core.DWebView
import com.zallezo.theflash.common.constants.MMKV_KEY
import com.zallezo.theflash.common.utils.getLogoutProtocolUrl
import com.zallezo.theflash.common.utils.getProtocolUrl
import com.zallezo.theflash.login.R
import com.zallezo.theflash.login.databinding.FragmentProtocolBinding
import com.zallezo.utils.SpUtil
import com.zallezo.utils.ktx.getOrElse
import com.zallezo.utils.ktx.setDebouncedClickListener
import com.zallezo.utils.ktx.ifTrue

class ProtocolFragment : SubsBaseVmFragment<FragmentProtocolBinding>() {
    /**
     * Set only by getArgumentsData. It stays false unless the arguments carry isLogout = true.
     */
    private var isFromLogout = false

    private fun back() {
        nav().navigateUp()
    }

    /**
     isLogout 为 true 表示从 Logout 流程进来，否则从正常流程进入
     */
    private fun getArgumentsData() {
        // With no arguments the flag stays false and ttv keeps its layout visibility.
        arguments?.let {
            if (it.getBoolean("isLogout", false)) {
                isFromLogout = true
                binding.ttv.visibility = View.VISIBLE
            }
        }
    }

    /** 加载协议链接 */
    private fun protocolViewWeb() {
        var url = getProtocolUrl()
        isFromLogout.ifTrue {
            url = getLogoutProtocolUrl()
        }
        (binding.webView as DWebView).run {
            setup(true)
            loadUrl(url)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_protocol
    }

    override fun init(savedInstanceState: Bundle?) {
        // The callback is tied to viewLifecycleOwner, so it is removed together with the view.
        // While it is active, a system back press navigates up instead of taking the activity's
        // default back handling.
        mActivity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                back()
            }
        })
    }

    override fun initView() {
        super.initView()
        getArgumentsData()
        protocolViewWeb()
    }

    override fun onClick() {
        super.onClick()
        binding.tvCancel.setDebouncedClickListener {
            isFromLogout.ifTrue {
                back()
            }.getOrElse {
                System.exit(-1)
            }
        }
        binding.tvConfirm.setDebouncedClickListener {
            isFromLogout.ifTrue {
                back()
            }.getOrElse {
                // The agreement is stored before leaving. This screen is then popped with
                // navigateUp before AuthorizationFragment is opened by its route name.
                SpUtil.put(MMKV_KEY.authorizationKey, true)
                nav().navigateUp()
                nav().navigate("AuthorizationFragment")
            }
        }
        binding.ttv.setDebouncedClickListener {
            back()
        }
    }

    private fun showWebViewFragment(fragment: Fragment) {
    }

}
