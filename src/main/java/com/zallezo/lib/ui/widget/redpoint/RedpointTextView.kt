/*
 * Text view that can draw a filled dot in its top-right corner. Colour, visibility and radius come
 * from ui_RedpointTextView attributes at inflation. setColor, setColorRes and setRadius change
 * them later, and showPoint and hidePoint toggle the dot. Right padding is kept at least as large
 * as the radius.
 */
package com.zallezo.lib.ui.widget.redpoint

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.zallezo.lib.ui.R
import com.blankj.utilcode.util.SizeUtils

class RedpointTextView : AppCompatTextView {

    private var pointVisible = false
    private var pointRadius = 0
    private var pointColor = 0
    private val defaultColorRes = R.color.color_fc6958
    private val paint = Paint(Paint.DITHER_FLAG or Paint.ANTI_ALIAS_FLAG)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttributes(context, attrs)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        // Without attrs, as with the one-argument constructor, pointColor and pointRadius stay 0
        // until the setters are called.
        if (attrs != null) {
            // 获取自定义属性
            val a = getContext().obtainStyledAttributes(attrs, R.styleable.ui_RedpointTextView)
            pointColor = a.getColor(
                R.styleable.ui_RedpointTextView_redPointColor,
                ResourcesCompat.getColor(context.resources, defaultColorRes, null)
            )
            pointVisible = a.getBoolean(R.styleable.ui_RedpointTextView_showPoint, false)
            // The XML radius is read in px, whereas setRadius takes dp.
            pointRadius = a.getDimensionPixelSize(
                R.styleable.ui_RedpointTextView_pointRadius,
                SizeUtils.dp2px(3f)
            )
            a.recycle()
        }
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.color = pointColor
        // Padding only ever grows, here and in setRadius; it is never shrunk.
        if (paddingRight < pointRadius) {
            setPadding(paddingLeft, paddingTop, pointRadius, paddingBottom)
        }
    }

    /**
     * 隐藏小红点
     */
    fun hidePoint() {
        pointVisible = false
        invalidate()
    }

    fun showPoint() {
        pointVisible = true
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (pointVisible) {
            // The centre at (measuredWidth - r, r) makes the dot touch the top and right edges.
            // Example: width 200 and r 9 give (191, 9).
            canvas.drawCircle(
                measuredWidth.toFloat() - pointRadius,
                pointRadius.toFloat(),
                pointRadius.toFloat(),
                paint
            )
        }
    }

    /**
     * The colour setters don't invalidate, so a visible dot shows the new colour at the next
     * redraw.
     */
    fun setColor(@ColorInt color: Int) {
        pointColor = color
        paint.color = color
    }

    fun setColorRes(@ColorRes colorRes: Int) {
        val colr = context.resources
        pointColor = ResourcesCompat.getColor(colr, colorRes, null)
        paint.color = pointColor
    }

    fun setRadius(radius: Int) {
        // Input is in dp and is raised to at least DEFAULT_RADIUS_DP before conversion. Example: 1
        // becomes 3 dp.
        val r = SizeUtils.dp2px(radius.coerceAtLeast(DEFAULT_RADIUS_DP).toFloat())
        if (r < 0) {
            return
        }
        if (paddingRight < r) {
            setPadding(paddingLeft, paddingTop, r, paddingBottom)
        }
        pointRadius = r
    }

    companion object {
        private const val DEFAULT_RADIUS_DP = 3 //默认半径
    }
}
