/*
 * Builds a settings screen with two lists of hard-coded rows, a logout button and a tappable area
 * that opens an invitation-code dialog. Row taps are dispatched on each row's SettingType, either
 * to a named fragment through the navigation controller or to a web-view route through ARouter.
 * The invitation and sign-out actions both call MineVM and observe the returned LiveData with the
 * fragment as lifecycle owner. Because mineVM is lateinit, initViewModel has to run before any
 * click handler that uses it fires.
 */
package com.zallezo.theflash.mine.ui

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDeepLinkRequest
import com.alibaba.android.arouter.launcher.ARouter
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.core.navigation.NavHostFragment
import com.zallezo.navigator.utils.navigate
import com.zallezo.theflash.common.ui.dialog.ConfirmDialog
import com.zallezo.theflash.common.ui.dialog.InvitationCodeNameDialog
import com.zallezo.theflash.common.utils.DeepLinkUtils
import com.zallezo.theflash.common.utils.UserUtil
import com.zallezo.theflash.common.utils.getCollectListUrl
import com.zallezo.theflash.common.utils.getShareListUrl
import com.zallezo.theflash.common.utils.getUserProtocolUrl
import com.zallezo.theflash.mine.R
import com.zallezo.theflash.mine.data.bean.SettingBean
import com.zallezo.theflash.mine.data.bean.SettingType
import com.zallezo.theflash.mine.databinding.MineFragmentSettingBinding
import com.zallezo.theflash.mine.ui.adapter.SettingAdapter
import com.zallezo.theflash.mine.viewmodel.MineVM
import com.zallezo.toast.AppToast
import com.zallezo.utils.AppUtil
import com.zallezo.utils.ktx.setDebouncedClickListener

class MineSettingFragment : SubsBaseVmFragment<MineFragmentSettingBinding>() {

    /**
     * Assigned only in initViewModel; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mineVM: MineVM

    override fun initViewModel() {
        // Scoped to this fragment, so the view model lives as long as the fragment does and not
        // the activity.
        mineVM = ViewModelProvider(this).get(MineVM::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_fragment_setting
    }

    override fun init(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        binding.titleBar.setTitleText("设置")
        binding.titleBar.setLeftIconClickListener {
          nav().navigateUp()
        }
        binding.tvLogout.setDebouncedClickListener {
            showExitDialog()
        }
        val settingAdapter = SettingAdapter()
        binding.rvSettings.adapter = settingAdapter
        // Only the accountSafe row reacts to taps; the version row is display-only because no
        // branch handles it.
        settingAdapter.setNewData(getAccountList())
        // The is SettingBean check skips any item of another type instead of failing on a cast.
        settingAdapter.setOnItemClickListener { adapter, view, position ->
            when (val item = adapter.getItem(position = position)) {
                is SettingBean -> {
                    if (item.settingType == SettingType.accountSafe) {
                        nav().navigate("MineAccountSafeFragment")
                    }
                }
            }
        }
        val otherAdapter = SettingAdapter()
        binding.rvOther.adapter = otherAdapter
        otherAdapter.setNewData(getProtocolList())
        otherAdapter.setOnItemClickListener { adapter, view, position ->
            when (val item = adapter.getItem(position = position)) {
                is SettingBean -> {
                    // Of the four protocol rows, three open a web page and privacy navigates to a
                    // fragment; any other type falls into the empty else branch.
                    when (item.settingType) {
                        SettingType.userProtocol -> {
                            routeToWebView(
                                getUserProtocolUrl(), resources.getString(R.string.mine_protocol_service)
                            )
                        }

                        SettingType.collectList -> {
                            routeToWebView(
                                getCollectListUrl(), resources.getString(R.string.mine_protocol_collect)
                            )
                        }

                        SettingType.shareList -> {
                            routeToWebView(
                                getShareListUrl(), resources.getString(R.string.mine_protocol_share)
                            )
                        }

                        SettingType.privacy -> {
                            nav().navigate("MinePrivacyFragment")
                        }

                        else -> {}
                    }
                }
            }
        }

        binding.layoutContent.setOnClickListener {
            // The lambda gets the dialog and the entered text; the dialog stays open on failure so
            // the user can retry.
            val dialog = InvitationCodeNameDialog { mDiaFragment, content ->
                mineVM
                    .addInvite(content, eBlock = { error ->
                        mDiaFragment.showContent(error.message ?: "邀请码错误，请重新输入")
                    }).observe(this) {
                        // Runs only when the LiveData emits, so the toast and dismiss happen after
                        // a successful add.
                        AppToast.show("邀请码输入成功")
                        mDiaFragment.dismiss()
                    }
            }
            dialog.show(childFragmentManager, "invitation_code")
        }
    }

    private fun getAccountList(): MutableList<SettingBean> {
        return mutableListOf<SettingBean>().apply {
            add(SettingBean("账号安全", SettingType.accountSafe))
            // Appends AppUtil.versionName to a fixed prefix, so a versionName of 1.2.0 shows the
            // prefix followed by 1.2.0.
            add(SettingBean("版本号", SettingType.version, "当前版本号" + AppUtil.versionName, false))
        }
    }

    private fun getProtocolList(): MutableList<SettingBean> {
        return mutableListOf<SettingBean>().apply {
            add(SettingBean("用户协议", SettingType.userProtocol))
            add(SettingBean("个人信息收集清单", SettingType.collectList))
            add(SettingBean("个人信息共享清单", SettingType.shareList))
            add(SettingBean("隐私", SettingType.privacy))
        }
    }

    private fun routeToWebView(url: String, title: String?) {
        // The url is passed as a string extra named url, and the route is opened with this
        // fragment's context.
        ARouter.getInstance().build("/protocol/webview/").withString("url", url)
            .navigation(context)

    }

    private fun showExitDialog() {
        // The callback receives a boolean, and only true starts the sign-out request.
        ConfirmDialog(mContext, "确定退出登录吗？") {
            // After sign-out succeeds, clear the local user and go to the login selection page
            if (it) mineVM.signOut().observe(this) {
                // Clears the local user before navigating, so the login page does not start with
                // stale session data.
                UserUtil.logoutSilently()
                val model = DeepLinkUtils.Builder()
                    .setModuleName("login/")
                    .setFragmentName("LoginSelectFragment?data=")
                    .build2()
                // Prefixes the string built from the module and fragment names with the flash
                // scheme to form the deep-link URI.
                val uri = Uri.parse("flash://${model}")
                val request = NavDeepLinkRequest.Builder.fromUri(uri).build()
                // Resolves the controller from this fragment and applies the shared nav options
                // from DeepLinkUtils.
                NavHostFragment.findNavController(this).navigate(request, DeepLinkUtils.createNavOptions())
            }
        }.show()
    }
}
