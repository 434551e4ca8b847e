// Stand-in for zhpan viewpagerindicator's drawer (not served): a row of circle sliders, the checked one in its colour.
package com.zhpan.indicator.drawer

import android.graphics.Canvas
import android.graphics.Paint
import com.zhpan.indicator.option.IndicatorOptions

class BaseDrawer {
    class MeasureResult(val measureWidth: Int, val measureHeight: Int)
}

class DrawerProxy(private var options: IndicatorOptions) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setIndicatorOptions(options: IndicatorOptions) { this.options = options }

    fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {}

    fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) = BaseDrawer.MeasureResult(
        (options.pageSize * options.sliderWidth + (options.pageSize - 1).coerceAtLeast(0) * options.sliderGap).toInt(),
        options.sliderHeight.toInt())

    /**
     * Always draws circles and ignores indicatorStyle and slideMode, unlike the library's proxy,
     * which picks a circle, dash or round-rect drawer by indicatorStyle.
     */
    fun onDraw(canvas: Canvas) {
        val r = options.sliderHeight / 2
        for (i in 0 until options.pageSize) {
            paint.color = if (i == options.currentPosition) options.checkedSliderColor else options.normalSliderColor
            canvas.drawCircle(i * (options.sliderWidth + options.sliderGap) + options.sliderWidth / 2, r, r, paint)
        }
    }
}
