/*
 * Shows a privacy settings screen: a list of four document rows, each opening a web page, plus two
 * text links to permission and blacklist screens. The rows come from getProtocolList and go into a
 * SettingAdapter in initView. A row click is matched on its PrivacyType and sent to
 * routeToWebView, which builds an ARouter route carrying the page URL. The title bar's back icon
 * and the two links move through nav().
 */
package com.zallezo.theflash.mine.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.navigator.utils.navigate
import com.zallezo.theflash.common.utils.getChildrenPrivacyUrl
import com.zallezo.theflash.common.utils.getPrivacyPolicySummaryUrl
import com.zallezo.theflash.common.utils.getPrivacyPolicyUrl
import com.zallezo.theflash.common.utils.getApplicationListUrl
import com.zallezo.theflash.mine.R
import com.zallezo.theflash.mine.data.bean.PrivacyType
import com.zallezo.theflash.mine.data.bean.SettingBean
import com.zallezo.theflash.mine.databinding.MineFragmentPrivacyBinding
import com.zallezo.theflash.mine.ui.adapter.SettingAdapter
import com.zallezo.theflash.mine.viewmodel.MineVM
import com.zallezo.utils.ktx.setDebouncedClickListener

/**
 * Description 隐私
 */
class MinePrivacyFragment : SubsBaseVmFragment<MineFragmentPrivacyBinding>() {

    /**
     * Null until initViewModel assigns it from a ViewModelProvider scoped to this fragment.
     */
    private var mineVM: MineVM? = null

    override fun getLayoutId(): Int {
        return R.layout.mine_fragment_privacy
    }

    override fun init(bundle: Bundle?) {
    }

    override fun initView() {
        binding.titleBar.setTitleText("隐私")
        binding.titleBar.setLeftIconClickListener {
            nav().navigateUp()
        }
        val adapter = SettingAdapter()
        binding.recyclerView.adapter = adapter
        // The rows appear in the order getProtocolList adds them: children's privacy first,
        // permission description last.
        adapter.setList(getProtocolList())
        // The click handler is set on the same adapter that holds the list, so position indexes
        // the rows built by getProtocolList.
        adapter.setOnItemClickListener { baseQuickAdapter, _, position ->
            val item = baseQuickAdapter.getItem(position)
            // getItem is not typed as SettingBean here, so the check gates the branch; an item of
            // another type is ignored.
            if (item is SettingBean) {
                // Each of the four types adds a branch; a settingType matching none of them does
                // nothing on click.
                when (item.settingType) {
                    // 儿童隐私保护指引
                    PrivacyType.childrenPrivacyType -> {
                        routeToWebView(getChildrenPrivacyUrl(), resources.getString(R.string.mine_protocol_privacy_children))
                    }
                    // 隐私政策
                    PrivacyType.privacyPolicyType -> {
                        routeToWebView(getPrivacyPolicyUrl(), resources.getString(R.string.mine_protocol_privacy))
                    }
                    // 隐私政策简版
                    PrivacyType.privacySummaryType -> {
                        routeToWebView(getPrivacyPolicySummaryUrl(), resources.getString(R.string.mine_protocol_privacy_summary))
                    }
                    // 权限说明
                    PrivacyType.permissionType -> {
                        routeToWebView(getApplicationListUrl(), resources.getString(R.string.mine_protocol_permission))
                    }
                }
            }
        }
    }

    /**
     * The label strings match those passed as titles in the click handler, so each row's label and
     * its title argument come from the same resource.
     */
    private fun getProtocolList(): List<SettingBean> {
        val settingList = mutableListOf<SettingBean>()
        settingList.add(SettingBean(resources.getString(R.string.mine_protocol_privacy_children), PrivacyType.childrenPrivacyType))
        settingList.add(SettingBean(resources.getString(R.string.mine_protocol_privacy), PrivacyType.privacyPolicyType))
        settingList.add(SettingBean(resources.getString(R.string.mine_protocol_privacy_summary), PrivacyType.privacySummaryType))
        settingList.add(SettingBean(resources.getString(R.string.mine_protocol_permission), PrivacyType.permissionType))
        return settingList
    }


    override fun initViewModel() {
        mineVM = ViewModelProvider(this).get(MineVM::class.java)
    }


    override fun onClick() {
        super.onClick()
        // 权限管理
        binding.tvPermissionManage.setDebouncedClickListener {
            nav().navigate("MinePermissionFragment")
        }
        // 黑名单管理
        binding.tvBlacklistManage.setDebouncedClickListener {
            nav().navigate("MineBlackListFragment")
        }

    }

    /**
     * Only url is put into the route as a string extra, and navigation(context) starts the route
     * from this fragment's context.
     */
    private fun routeToWebView(url: String, title: String) {
        ARouter.getInstance()
            .build("/protocol/webview/")
            .withString("url", url)
            .navigation(context)
    }
}
