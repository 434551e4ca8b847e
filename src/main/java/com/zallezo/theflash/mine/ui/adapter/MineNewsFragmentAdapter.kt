package com.zallezo.theflash.mine.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zallezo.theflash.mine.ui.MineDeviceNewsFragment
import com.zallezo.theflash.mine.ui.MineTripNewsFragment

class MineNewsFragmentAdapter(
    fa: FragmentActivity,
) : FragmentStateAdapter(fa) {

    /**
     * Must match the two pages createFragment can return.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        // Page 0 is device news, and any other position gives trip news.
        return if (position == 0) MineDeviceNewsFragment()
        else MineTripNewsFragment()
    }
}
