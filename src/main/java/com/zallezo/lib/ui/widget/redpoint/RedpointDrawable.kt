/*
 * Wraps another drawable and, when shown, paints a filled dot at the top-right corner of its
 * bounds. withDrawable must be called first. Drawing, intrinsic size, opacity, alpha, colour
 * filter and bounds are all forwarded to the wrapped drawable, and each of these throws while it
 * is unset. The with* methods set colour, gravity, radius or the wrapped drawable and return this
 * for chaining. show and hide toggle the dot and invalidate.
 */
package com.zallezo.lib.ui.widget.redpoint

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.Gravity
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.IntRange
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.core.content.res.ResourcesCompat
import com.zallezo.lib.ui.R
import com.blankj.utilcode.util.SizeUtils

class RedpointDrawable(context: Context) : Drawable() {

    private lateinit var mDrawable: Drawable
    private var visible = false
    private var paint: Paint = Paint(Paint.DITHER_FLAG or Paint.ANTI_ALIAS_FLAG)
    /**
     * The radius is stored in px; withRadius takes dp.
     */
    private var radius = SizeUtils.dp2px(3f)
    private var gravity = Gravity.CENTER
    private val colorRes = R.color.color_fc6958
    private var context: Context? = context

    init {
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.color = ResourcesCompat.getColor(this.context?.resources!!, colorRes, null)
    }

    fun hide() {
        visible = false
        invalidateSelf()
    }

    /**
     * Colour and gravity changes take effect at the next draw, because these setters don't
     * invalidate.
     */
    fun withColor(@ColorInt color: Int): RedpointDrawable {
        paint.color = color
        return this
    }

    fun withColorRes(@ColorRes color: Int): RedpointDrawable {
        paint.color = ResourcesCompat.getColor(context!!.resources, color, null)
        return this
    }

    fun withGravity(gravity: Int): RedpointDrawable {
        this.gravity = gravity
        return this
    }

    override fun draw(canvas: Canvas) {
        mDrawable.draw(canvas)
        if (visible) {
            // The dot starts centred on the top-right corner and is moved by radius according to
            // gravity: LEFT moves it inward, RIGHT outward, TOP up and BOTTOM down. Gravity.CENTER
            // matches none of the checks, so the dot stays on the corner. Example: right 100, top
            // 0, radius 9, Gravity.LEFT or Gravity.BOTTOM gives (91, 9).
            var cx = bounds.right
            var cy = bounds.top
            // Each check needs every bit of the constant. Combined values move the dot on both
            // axes, and within one axis LEFT is tested before RIGHT.
            if (gravity and Gravity.LEFT == Gravity.LEFT) {
                cx -= radius
            } else if (gravity and Gravity.RIGHT == Gravity.RIGHT) {
                cx += radius //半径
            }
            if (gravity and Gravity.TOP == Gravity.TOP) {
                cy -= radius
            } else if (gravity and Gravity.BOTTOM == Gravity.BOTTOM) {
                cy += radius
            }
            canvas.drawCircle(cx.toFloat(), cy.toFloat(), radius.toFloat(), paint)
        }
    }

    fun withDrawable(drawable: Drawable): RedpointDrawable {
        this.mDrawable = drawable
        return this
    }

    fun withRadius(radius: Int): RedpointDrawable {
        // Values below DEFAULT_RADIUS_DP are raised to it before the px conversion, so the radius
        // is never under 3 dp.
        this.radius = SizeUtils.dp2px(radius.coerceAtLeast(DEFAULT_RADIUS_DP).toFloat())
        return this
    }

    fun show() {
        // 未设置 drawable 时抛出异常
        mDrawable.let {
            visible = true
            invalidateSelf()
        }
    }

    override fun getIntrinsicHeight(): Int {
        return mDrawable.intrinsicHeight
    }

    override fun getIntrinsicWidth(): Int {
        return mDrawable.intrinsicWidth
    }

    override fun getOpacity(): Int {
        return mDrawable.opacity
    }

    override fun setAlpha(@IntRange(from = 0, to = 255) alpha: Int) {
        mDrawable.alpha = alpha
    }

    override fun setBounds(@NonNull bounds: Rect) {
        super.setBounds(bounds)
        // Forwarding the bounds makes the wrapped drawable fill the same rectangle the dot is
        // placed against.
        mDrawable.bounds = bounds
    }

    override fun setColorFilter(@Nullable colorFilter: ColorFilter?) {
        mDrawable.colorFilter = colorFilter
    }

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)
        mDrawable.setBounds(left, top, right, bottom)
    }

    companion object {
        private const val DEFAULT_RADIUS_DP = 3 //默认半径
    }
}
