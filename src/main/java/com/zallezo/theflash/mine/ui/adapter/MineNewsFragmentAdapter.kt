package com.zallezo.theflash.mine.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zallezo.theflash.mine.ui.MineDeviceNewsFragment
import com.zallezo.theflash.mine.ui.MineRentNewsFragment
import com.zallezo.theflash.mine.ui.MineTripNewsFragment

class MineNewsFragmentAdapter(
    fa: FragmentActivity,
) : FragmentStateAdapter(fa) {

    /**
     * Must match the three pages createFragment can return.
     */
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment {
        // Page 0 is device news, 1 trip news and 2 rent news, as the title strip orders them.
        return when (position) {
            0 -> MineDeviceNewsFragment()
            1 -> MineTripNewsFragment()
            else -> MineRentNewsFragment()
        }
    }
}
