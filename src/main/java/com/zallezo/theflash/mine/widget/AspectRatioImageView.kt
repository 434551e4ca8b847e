/*
 * Image view whose measured height is its width times ratio; the ratio comes from the power_ratio
 * attribute, with a default of 1.
 */
package com.zallezo.theflash.mine.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.zallezo.theflash.power.R

class AspectRatioImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var ratio = DEFAULT_RATIO

    init {
        if (attrs != null) {
            val a =
                context.obtainStyledAttributes(attrs, R.styleable.Power_AspectRatioImageView)
            ratio = a.getFloat(R.styleable.Power_AspectRatioImageView_power_ratio, DEFAULT_RATIO)
            a.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var width = measuredWidth
        var height = measuredHeight

        // With ratio 0.5, a width of 300 gives a height of 150, and a width of 0 with a height of
        // 200 gives a width of 400. If both are 0, super's size is kept.
        if (width > 0) {
            height = (width * ratio).toInt()
        } else {
            if (height > 0) {
                width = (height / ratio).toInt()
            } else {
                return
            }
        }

        setMeasuredDimension(width, height)
    }

    companion object {
        const val DEFAULT_RATIO = 1.0f
    }
}
