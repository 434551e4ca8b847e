/*
 * Pages a ViewPager over a caller-supplied fragment list, returning the fragment at each position
 * and the list size as the page count.
 */
package com.zallezo.theflash.mine.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class RentPublishPageAdapter(
    var fragmentManager: FragmentManager,
    var list: MutableList<Fragment>
) :
    FragmentStatePagerAdapter(fragmentManager) {

    override fun getCount(): Int = list.size

    override fun getItem(position: Int): Fragment = list[position]
}
