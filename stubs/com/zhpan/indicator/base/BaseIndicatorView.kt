// Stand-in for zhpan viewpagerindicator's base view (not served): keeps the options, follows a ViewPager2's pages.
package com.zhpan.indicator.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.zhpan.indicator.option.IndicatorOptions

open class BaseIndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    protected var mIndicatorOptions = IndicatorOptions()

    open fun notifyDataChanged() { requestLayout(); invalidate() }

    open fun setIndicatorOptions(options: IndicatorOptions) { mIndicatorOptions = options }

    fun setIndicatorColors(normalColor: Int, checkedColor: Int) {
        mIndicatorOptions.normalSliderColor = normalColor; mIndicatorOptions.checkedSliderColor = checkedColor
    }
    fun setIndicatorWidth(width: Int) { mIndicatorOptions.sliderWidth = width.toFloat() }
    fun setIndicatorHeight(height: Int) { mIndicatorOptions.sliderHeight = height.toFloat() }
    fun setIndicatorGap(gap: Int) { mIndicatorOptions.sliderGap = gap.toFloat() }
    fun setSlideMode(mode: Int) { mIndicatorOptions.slideMode = mode }
    fun setIndicatorStyle(style: Int) { mIndicatorOptions.indicatorStyle = style }

    fun setupWithViewPager(viewPager: ViewPager2) {
        mIndicatorOptions.pageSize = viewPager.adapter?.itemCount ?: 0
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Only onPageSelected is followed, so the checked slider jumps between pages; the
            // library also follows page scrolling to move the slider according to slideMode.
            override fun onPageSelected(position: Int) { mIndicatorOptions.currentPosition = position; invalidate() }
        })
        notifyDataChanged()
    }
}
