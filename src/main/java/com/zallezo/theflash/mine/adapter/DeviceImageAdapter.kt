/*
 * Pages a ViewPager through device images. Each position gets a new DeviceImageView filled from
 * list, and the pager removes it when the page is destroyed. The page view also serves as the page
 * key.
 */
package com.zallezo.theflash.mine.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.zallezo.theflash.mine.bean.DeviceImageBean
import com.zallezo.theflash.mine.widget.DeviceImageView

class DeviceImageAdapter(var mContext: Context, var list: List<DeviceImageBean>) :
    PagerAdapter() {
    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val deviceImageView = DeviceImageView(mContext)
        deviceImageView.setData(list[position])
        container.addView(deviceImageView)
        return deviceImageView
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page, so a replaced
        // list shows new views instead of cached ones.
        return POSITION_NONE
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        // This holds because instantiateItem returns the view itself as the key.
        return view == any
    }


}
