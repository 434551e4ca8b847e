/*
 * Hosts three news pages (device, trip, rent) in a ViewPager2 with swiping turned off, driven by a
 * horizontal title list whose list order matches page order, so pages change only through a title
 * click or the two check methods. AppLiveData events jump to a page and toggle title red dots.
 * Network state arrives through a NetStateReceiver that is registered in initView and unregistered
 * in onDestroyView. Network and notification flags are written into the activity-scoped NetVm,
 * which the layout binding reads.
 */
package com.zallezo.theflash.mine.ui

import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.theflash.common.livedata.AppLiveData
import com.zallezo.theflash.common.utils.NetStateReceiver
import com.zallezo.theflash.mine.R
import com.zallezo.theflash.mine.data.bean.NewsType
import com.zallezo.theflash.mine.data.bean.NewsTypeBean
import com.zallezo.theflash.mine.databinding.MineFragmentNewsBinding
import com.zallezo.theflash.mine.ui.adapter.MineNewsFragmentAdapter
import com.zallezo.theflash.mine.ui.adapter.MineNewsTitleAdapter
import com.zallezo.theflash.mine.viewmodel.MineVM
import com.zallezo.theflash.mine.viewmodel.NetVm
import com.zallezo.utils.AppUtil
import com.zallezo.utils.ScreenUtil
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.NotificationUtils
import com.zallezo.utils.ktx.setDebouncedClickListener

class MineNewsFragment : SubsBaseVmFragment<MineFragmentNewsBinding>(),
    NetStateReceiver.NetChangeObserver {
    /**
     * One receiver per fragment instance; initNetChangeReceiver registers it with the application
     * context and onDestroyView unregisters it.
     */
    private val mReceiver = NetStateReceiver()
    private lateinit var mineVM: MineVM
    private val netVm by activityViewModels<NetVm>()

    private var mMineNewsFragmentAdapter: MineNewsFragmentAdapter? = null
    private var mTitleAdapter: MineNewsTitleAdapter? = null

    private var mSelectType: NewsType = NewsType.DEVICE

    private fun initNetChangeReceiver() {
        val filter = IntentFilter()
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        // Registration uses the application context and is undone in onDestroyView. If
        // getApp() returns null, no receiver is registered.
        AppUtil.getApp()?.registerReceiver(mReceiver, filter)
        // Makes this fragment the receiver's observer, so a lost connection calls onDisConnected
        // below.
        mReceiver.registerObserver(this)
    }


    /**
     * Tries the app notification settings screen first; if that start throws, it falls back to the
     * app details screen, and a failure there is swallowed, so the click then does nothing.
     */
    private fun openNotificationSetting() {
        try {
            val intent = Intent()
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            // API 26 and up gets the provider extras, 21 to 25 gets app_package and app_uid, and
            // anything older gets no extras.
            if (Build.VERSION.SDK_INT >= 26) {
                // android 8.0引导
                intent.putExtra("android.provider.extra.APP_PACKAGE", context?.packageName)
                intent.putExtra(
                    "android.provider.extra.CHANNEL_ID",
                    context?.applicationInfo?.uid
                )
            } else if (Build.VERSION.SDK_INT in 21..25) {
                // android 5.0-7.1
                intent.putExtra("app_package", context?.packageName)
                intent.putExtra("app_uid", context?.applicationInfo?.uid)
            }
            startActivity(intent)
        } catch (e: Exception) {
            try {
                // 出现异常则跳转到app设置界面
                val intent = Intent()
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.data = Uri.fromParts("package", context?.packageName, null)
                startActivity(intent)
            } catch (ignored: Exception) {
            }
        }
    }

    override fun onDestroyView() {
        // Context.unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so runCatching keeps view teardown going in that case.
        runCatching { AppUtil.getApp()?.unregisterReceiver(mReceiver) }
        super.onDestroyView()
    }

    override fun getLayoutId(): Int = R.layout.mine_fragment_news

    override fun initView() {
        // Sizes the divider to the status bar height so the content starts below the status bar.
        val height = ScreenUtil.getStatusBarHeight(context)
        val layoutParams = binding.divider.layoutParams
        layoutParams.height = height
        binding.divider.layoutParams = layoutParams

        // The layout binds to the activity-scoped NetVm, shared with any other fragment of the
        // same activity.
        binding.netVm = netVm

        binding.linearLayout.setOnClickListener {
            // Only an exact true opens settings; a false or unset (null) value ignores the click.
            if (netVm.netAvailable.value == true) {
                openNotificationSetting()
            }
        }
        binding.tvRetry.setDebouncedClickListener {
            // Retry only sets wifiAvailable to true; no request is made here.
            netVm.wifiAvailable.value = true
        }
        initNetChangeReceiver()

        // List order is page order: DEVICE is position 0, TRIP position 1 and RENT position 2. A
        // title click moves the pager to the same position.
        val titleList = arrayListOf<NewsTypeBean>()
        titleList.add(NewsTypeBean("设备", NewsType.DEVICE))
        titleList.add(NewsTypeBean("出行", NewsType.TRIP))
        titleList.add(NewsTypeBean("租借", NewsType.RENT))

        mTitleAdapter = MineNewsTitleAdapter()
        binding.recyclerView.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = mTitleAdapter
        mTitleAdapter?.setList(titleList)
        // Highlights the clicked type and moves the pager to the same index, which works only
        // because the title list and the pager share order.
        mTitleAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            if (item is NewsTypeBean) {
                mTitleAdapter?.setSelectedType(item.type)
                mSelectType = item.type
                binding.viewPager.currentItem = position
            }
        }

        mMineNewsFragmentAdapter = MineNewsFragmentAdapter(requireActivity())
        // With swiping off, the visible page cannot drift away from the highlighted title.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = mMineNewsFragmentAdapter
    }

    override fun init(savedInstanceState: Bundle?) {

    }

    override fun initViewModel() {
        // Scoped to this fragment, so it is not shared with other fragments.
        mineVM = ViewModelProvider(this)[MineVM::class.java]
    }

    override fun observe() {
        super.observe()
        // The rent and trip comment links (IntentHandlerUtils) open this tab on their page.
        AppLiveData.enabledLiveData.observe(this) { if (it) checkRentSwitchItem() }
        AppLiveData.readyLiveData.observe(this) { if (it) checkTripSwitchItem() }
        // A count above zero shows the rent red dot; zero or a negative count hides it.
        AppLiveData.countLiveData.observe(this) { num ->
            if (num > 0) {
                mTitleAdapter?.showRentRedDot()
            } else {
                mTitleAdapter?.hideRentRedDot()
            }
        }
        // Same rule for the trip red dot: above zero shows it, otherwise it is hidden.
        AppLiveData.codeLiveData.observe(this) { num ->
            if (num > 0) {
                mTitleAdapter?.showTripRedDot()
            } else {
                mTitleAdapter?.hideTripRedDot()
            }
        }
    }

    override fun onDisConnected() {
        netVm.netAvailable.value = false
    }

    override fun onConnected(type: NetworkUtils.NetworkType?) {

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the notification settings screen refreshes the
        // flag.
        netVm.mobileAvailable.value = NotificationUtils.areNotificationsEnabled()
    }

    /**
     * Selects RENT, which is index 2 in the title list, by scrolling the title list, highlighting
     * it and moving the pager; it does nothing if the title adapter has not been created yet.
     */
    fun checkRentSwitchItem() {
        if (mTitleAdapter == null) {
            return
        }
        val item = mTitleAdapter?.getItem(2)
        if (item is NewsTypeBean) {
            binding.recyclerView.scrollToPosition(2)
            mTitleAdapter?.setSelectedType(item.type)
            binding.viewPager.currentItem = 2
        }
    }

    /**
     * Same steps as checkRentSwitchItem for TRIP at index 1.
     */
    fun checkTripSwitchItem() {
        if (mTitleAdapter == null) {
            return
        }
        val item = mTitleAdapter?.getItem(1)
        if (item is NewsTypeBean) {
            binding.recyclerView.scrollToPosition(1)
            mTitleAdapter?.setSelectedType(item.type)
            binding.viewPager.currentItem = 1
        }
    }
}
