package com.zallezo.theflash

import android.os.Bundle
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.theflash.common.livedata.AppLiveData
import com.zallezo.theflash.databinding.FragmentMainBinding
import com.zallezo.theflash.mine.util.DialogUtils
import com.zallezo.theflash.util.setupBottomNavigation
import com.zallezo.theflash.util.setupFragmentPager

/**
 * The main screen: five pages (devices, trip life, products, messages, mine) switched by the
 * bottom navigation. A comment link (rent or trip) opens the messages page. The activity's
 * pop-up (draw or win) shows over it.
 */
class MainFragment : SubsBaseVmFragment<FragmentMainBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_main

    override fun init(bundle: Bundle?) {
        binding.mainViewpager.setupFragmentPager(this)
        binding.mainBottom.setupBottomNavigation { itemId ->
            binding.mainViewpager.setCurrentItem(binding.mainBottom.menu.findItem(itemId).order, false)
            true
        }
        DialogUtils.showHomePop(this)
    }

    override fun observe() {
        AppLiveData.enabledLiveData.observe(viewLifecycleOwner) { if (it) binding.mainBottom.selectedItemId = R.id.main_news }
        AppLiveData.readyLiveData.observe(viewLifecycleOwner) { if (it) binding.mainBottom.selectedItemId = R.id.main_news }
    }
}
