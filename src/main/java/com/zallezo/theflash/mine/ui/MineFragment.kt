/*
 * Builds the user's profile screen: name, signature and avatar, a fixed three-image banner, a list
 * of agreement entries, and a row of tiles that open in-app pages or web pages. User data comes
 * from the shared AppLiveData.mineUserLiveData, which feeds showUserInfo both through observe()
 * and through a one-time read on the first onResume. MineVM supplies the activity info that shows
 * or hides ivActivity and the user-info requests made on start and on page reload. Web targets go
 * through toCommonH5, which hands a URL to the common webview route via ARouter; in-app targets go
 * through nav().navigate with a page name.
 */
package com.zallezo.theflash.mine.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.youth.banner.indicator.CircleIndicator
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.navigator.utils.navigate
import com.zallezo.theflash.common.bean.ActivityBean
import com.zallezo.theflash.common.bean.MineUserBean
import com.zallezo.theflash.common.livedata.AppLiveData
import com.zallezo.theflash.common.utils.PhoneUtil
import com.zallezo.theflash.common.utils.RouterUtils
import com.zallezo.theflash.common.utils.UserUtil
import com.zallezo.theflash.common.utils.getCollectListUrl
import com.zallezo.theflash.common.utils.getDownloadUrl
import com.zallezo.theflash.common.utils.getOfficialSiteUrl
import com.zallezo.theflash.common.utils.getPrivacyPolicyUrl
import com.zallezo.theflash.common.utils.getShareListUrl
import com.zallezo.theflash.common.utils.getTestDriveUrl
import com.zallezo.theflash.common.utils.getTheFlashTestInCodeAppUrl
import com.zallezo.theflash.common.utils.getUserProtocolUrl
import com.zallezo.theflash.mine.R
import com.zallezo.theflash.mine.data.bean.BannerBean
import com.zallezo.theflash.mine.data.bean.JumpTarget
import com.zallezo.theflash.mine.databinding.FragmentMine2LayoutBinding
import com.zallezo.theflash.mine.ui.adapter.ImageAdapter
import com.zallezo.theflash.mine.ui.adapter.MineAdapter
import com.zallezo.theflash.mine.util.UserInfoUtils
import com.zallezo.theflash.mine.viewmodel.MineVM
import com.zallezo.toolkit.ToolKit
import com.blankj.utilcode.util.SizeUtils
import com.zallezo.utils.SpUtil
import com.blankj.utilcode.util.NetworkUtils
import com.zallezo.utils.ktx.ifTrue

class MineFragment : SubsBaseVmFragment<FragmentMine2LayoutBinding>() {

    private var mAdapter: MineAdapter? = null

    /**
     * Latest value from getActivityInfo; it stays null until the first emission, and in that case
     * the ivActivity click passes only nulls to RouterUtils.
     */
    private var activityBean: ActivityBean? = null
    /**
     * Cleared after the first onResume, so later resumes do not redraw from the cached value;
     * further changes arrive through the observer instead.
     */
    private var isFirstLoadData = true
    /**
     * Assigned in initViewModel; loadData, observe and onPageReload all read it, so any of them
     * running before that assignment would throw.
     */
    private lateinit var mineVM: MineVM
    override fun init(savedInstanceState: Bundle?) {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine2_layout
    }

    override fun initView() {
        binding.apply {
            mAdapter = MineAdapter().apply {
                // Rows are matched by exact label text; a label that matches none of the branches
                // does nothing when tapped.
                setOnItemClickListener { adapter, _, position ->
                    val item = adapter.data[position]
                    if (item == "服务协议") {
                        toCommonH5(getUserProtocolUrl())
                    } else if (item == "个人信息收集清单") {
                        toCommonH5(getCollectListUrl())
                    } else if (item == "个人信息共享清单") {
                        toCommonH5(getShareListUrl())
                    } else if (item == "隐私") {
                        nav().navigate("MinePrivacyFragment")
                    }
                }
            }
            rvList.adapter = mAdapter
            initBanner()
            // Top padding equals the status bar height, so content starts below the status bar
            // instead of under it.
            rootFrame.setPadding(
                0, ImmersionBar.getStatusBarHeight(
                    requireActivity()
                ), 0, 0
            )
            // The title bar appears once scrolled 100dp; at a density of 3 the threshold is 300px,
            // so scrollY 299 hides it and 300 shows it.
            scrollview.setOnScrollChangeListener { _, scrollY, _, _ ->
                if (scrollY >= SizeUtils.dp2px(100f)) {
                    tvTitleBar.visibility = View.VISIBLE
                } else {
                    tvTitleBar.visibility = View.GONE
                }
            }
        }

    }

    override fun initViewModel() {
        mineVM = ViewModelProvider(this).get(MineVM::class.java)
    }

    override fun loadData() {
        mineVM.getActivityInfo().observe(this) {
            activityBean = it
            // Visible only when the bean is non-null and reports the activity open; a null
            // emission hides the image.
            binding.ivActivity.isVisible = it?.isActivityOpen() == true
        }
    }

    override fun observe() {
        // Registered before the auto-login check, so cached user info is shown even when the early
        // return below is taken.
        AppLiveData.mineUserLiveData.observe(this) {
            showUserInfo(it)
        }
        if (!UserUtil.isAutoLoginEnabled()) {
            return
        }
        // Requests fresh user info only when the network is connected and a user is logged in;
        // both the callback and the observer here are empty.
        NetworkUtils.isConnected().ifTrue {
            UserUtil.isLogin().ifTrue {
                mineVM.getUserInfo {
                }.observe(this@MineFragment) {
                }

            }
        }
    }

    override fun onClick() {
        // Returning true consumes the long press, so the ordinary click on tvAccount does not also
        // fire.
        binding.tvAccount.setOnLongClickListener {
            ToolKit.showDebugPanel()

            return@setOnLongClickListener true
        }
        binding.ivAvatar.setOnClickListener {
            nav().navigate("MineInfoFragment")
        }
        binding.tvAccount.setOnClickListener {
            nav().navigate("MineInfoFragment")
        }
        binding.tvRemarks.setOnClickListener {
            nav().navigate("MineInfoFragment")
        }
        binding.myPublishLayout.setOnClickListener {
            nav().navigate("RentMyPublishFragment")
        }
        binding.callServiceLayout.setOnClickListener {
            // Dialing happens only when a number is stored under this key; a null value makes the
            // tap do nothing.
            val servicePhone: String? = SpUtil.getString("SERVICE_PHONE")
            servicePhone?.let {
                PhoneUtil.dial(requireActivity(), it)
            }
        }
        binding.settingsLayout.setOnClickListener {
            nav().navigate("MineSettingFragment")
        }
        binding.authenticationLayout.setOnClickListener {
            toCommonH5(getPrivacyPolicyUrl())
        }
        binding.subscriptionLayout.setOnClickListener {
            toCommonH5(getDownloadUrl())
        }
        binding.testDriveLayout.setOnClickListener {
            toCommonH5(getTestDriveUrl())
        }
        binding.orderLayout.setOnClickListener {
            toCommonH5(getOfficialSiteUrl())
        }
        binding.ivActivity.setOnClickListener {
            // Reads the field once, so every argument comes from the same bean even if it is
            // replaced during the call.
            val data = activityBean
            RouterUtils.navigateToNewYearWebView(
                this,
                data?.h5Title,
                data?.raffleH5,
                data?.ruleH5,
                data?.titleColor
            )
        }
        binding.myGiftLayout.setOnClickListener {
            nav().navigate("MyGiftFragment")
        }
        binding.theflashIntestLayout.setOnClickListener {
            nav().navigate("TheFlashTestInWebViewFragment")
        }
    }

    override fun onResume() {
        super.onResume()
        firstLoadData()

    }

    private fun firstLoadData() {
        if (isFirstLoadData) {
            showUserInfo(AppLiveData.mineUserLiveData.value)
            isFirstLoadData = false
        }
    }

    private fun initBanner() {
        // The three entries are fixed. jumpType 2 opens an in-app page, and any other type opens
        // jumpTarget.url in the webview.
        val dateList: MutableList<BannerBean> = ArrayList()
        dateList.add(
            BannerBean(
                id = 0,
                resId = R.drawable.mine_banner_theflash,
                image = null,
                jumpType = 2,
                jumpTarget = JumpTarget(url = getTheFlashTestInCodeAppUrl(), id = "0")
            )
        )
        dateList.add(
            BannerBean(
                id = 0,
                resId = R.drawable.mine_banner_zallezo001,
                image = null,
                jumpType = 1,
                jumpTarget = JumpTarget(url = getTestDriveUrl(), id = "0")
            )
        )
        dateList.add(
            BannerBean(
                id = 0,
                resId = R.drawable.mine_banner_subscribe,
                image = null,
                jumpType = 1,
                jumpTarget = JumpTarget(url = getDownloadUrl(), id = "0")
            )
        )

        // The lifecycle observer ties the banner to this fragment's lifecycle.
        binding.banner.addBannerLifecycleObserver(this)
            .setAdapter(ImageAdapter(requireContext(), dateList)).setIndicator(CircleIndicator(getContext()))

        binding.banner.setOnBannerListener { data, position ->
            if (data is BannerBean) {
                // For jumpType 2 the stored URL is not used; the in-app test page is opened
                // instead.
                if (data.jumpType == 2) {
                    nav().navigate("TheFlashTestInWebViewFragment")
                } else {
                    toCommonH5(data.jumpTarget?.url)
                }
            }
        }
    }

    private fun showUserInfo(userInfo: MineUserBean?) {
        // A null userInfo leaves all views as they were.
        userInfo?.apply {
            val displayName = UserInfoUtils.getDisplayName(userInfo)
            binding.apply {
                tvAccount.text = displayName
                tvRemarks.text = UserInfoUtils.getSignOrDefault(userInfo)
                // Copies the already-set account text, so the header shown after scrolling
                // displays the same name.
                tvTitleBar.text = tvAccount.text
                ivAvatar.apply {

                    // A null or blank avatar falls back to the default icon; otherwise Glide loads
                    // the URL into this ImageView.
                    if (avatar.isNullOrBlank()) {
                        setImageResource(R.drawable.common_icon_avatar_default)
                    } else {
                        Glide.with(context).load(userInfo.avatar).into(this)
                    }
                }
            }
        }
    }

    private fun toCommonH5(h5Url: String?) {
        // A null URL is ignored without feedback; an empty string is not caught here and still
        // navigates.
        if (h5Url == null) return
        ARouter.getInstance()
            .build("/common/webview/")
            .withString("url", h5Url)
            .navigation(context)
    }

    override fun onPageReload(v: View?) {
        super.onPageReload(v)
        // The loading dialog closes only when the user-info LiveData emits; if it never emits, the
        // dialog stays up.
        setState(ViewStateWithMsg(state = ViewState.STATE_SHOW_LOADING_DIALOG))
        mineVM.getUserInfo {
        }.observe(this) {
            setState(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
        }
    }

}
