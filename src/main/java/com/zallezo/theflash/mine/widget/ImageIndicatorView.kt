/*
 * Draws a page indicator by handing measuring, layout and drawing to a DrawerProxy built from the
 * view's IndicatorOptions, rotating the canvas for some orientations before the proxy draws. XML
 * attributes are read into the options in init before the first proxy is made, and
 * notifyDataChanged replaces the proxy so later option changes are picked up.
 */
package com.zallezo.theflash.mine.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

import com.zhpan.indicator.base.BaseIndicatorView
import com.zhpan.indicator.drawer.DrawerProxy
import com.zhpan.indicator.option.AttrsController
import com.zhpan.indicator.option.IndicatorOptions

/**
 * An indicator view that supports setting image indicators.
 */
class ImageIndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseIndicatorView(context, attrs, defStyleAttr) {

    private var drawerProxy: DrawerProxy


    init {
        // Must run before the proxy is created, since DrawerProxy takes its settings from
        // mIndicatorOptions.
        AttrsController.initAttrs(context, attrs, mIndicatorOptions)
        drawerProxy = DrawerProxy(mIndicatorOptions)
    }

    override fun notifyDataChanged() {
        // The new proxy is built before super runs, so whatever super triggers already uses the
        // current options.
        drawerProxy = DrawerProxy(mIndicatorOptions)
        super.notifyDataChanged()
    }

    private fun rotateCanvas(canvas: Canvas) {
        // Orientation 1 rotates by 90 degrees and 3 by 180; any other value leaves the canvas
        // unrotated before the padding shift.
        if (mIndicatorOptions.orientation == 1) {
            canvas.rotate(90f, width / 2f, width / 2f)

        } else if (mIndicatorOptions.orientation == 3) {
            canvas.rotate(180f, width / 2f, height / 2f)
        }
        // The rotation and translation are not restored, so they apply to all drawing that follows
        // in this pass, including drawerProxy.onDraw.
        canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        rotateCanvas(canvas)
        drawerProxy.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        drawerProxy.onLayout(changed, left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The proxy reports content size only, so padding is added on each side; for example a
        // content width of 60 with 8 left and 8 right padding measures 76.
        val measureResult = drawerProxy.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(
            measureResult.measureWidth + paddingLeft + paddingRight,
            measureResult.measureHeight + paddingTop + paddingBottom
        )
    }

    override fun setIndicatorOptions(options: IndicatorOptions) {
        super.setIndicatorOptions(options)
        drawerProxy.setIndicatorOptions(options)
    }

    /**
     * Sets the indicator orientation in the indicator options.
     */
    fun setOrientation(orientation: Int) { mIndicatorOptions.orientation = orientation }
}
