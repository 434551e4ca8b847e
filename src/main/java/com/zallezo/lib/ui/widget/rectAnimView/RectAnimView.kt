/*
 * Draws a text view whose border carries a moving stroke segment, positioned by gyroscope steps.
 * onSizeChanged derives the perimeter, a segment of 40% of it, a starting offset, and two
 * PathMeasure objects over the same rectangle in opposite directions. While the view is attached
 * with turnSensor set, GyroscopeRectManager calls updateOffset, which moves and wraps offset.
 * onDraw then cuts the segment out of the measure for the current direction, splitting it where it
 * crosses the start corner.
 */
package com.zallezo.lib.ui.widget.rectAnimView

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.Shader
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.zallezo.lib.ui.R
import kotlin.math.abs

class RectAnimView(context: Context, attr: AttributeSet) : AppCompatTextView(context, attr) {

    var lineWidth = 0f
    var rectLineWidth = 0f
    private val defaultLineWidth = dipToPx(1.5f)
    private val defaultRectLineWidth = dipToPx(1f)
    private val path = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rectPath = Path()
    private val rectPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var offset = 0f
    private var segmentLength = 0f
    private val clockwisePathMeasure = PathMeasure()
    private val counterClockwisePathMeasure = PathMeasure()
    private var gradient: LinearGradient? = null
    var forceDisableDraw: Boolean = false
    var clockwise = true

    /**
     * These are initial sizes in px converted from dp; onSizeChanged overwrites them with the
     * view's size.
     */
    private var rectWidth = 30.dipToPxInt()
    private var rectHeight = 10.dipToPxInt()

    var turnSensor = true

    /**
     * The conversion uses the system display metrics rather than this view's context resources.
     */
    private fun dipToPx(dip: Float): Float {
        val resources = Resources.getSystem()
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dip,
            resources.displayMetrics
        )
    }

    private fun Int.dipToPxInt(): Float {
        return dipToPx(this.toFloat())
    }

    private val gradientColors = intArrayOf(
        Color.parseColor("#00f2f2f2"),
        Color.parseColor("#f2f2f2"),
        Color.parseColor("#A4A4A4"),
        Color.parseColor("#f2f2f2"),
        Color.parseColor("#00f2f2f2")
    )
    /**
     * These stops pair with gradientColors: fully transparent at 0 and 1, and opaque from 1/25 to
     * 24/25, so the stroke fades out near the left and right edges.
     */
    private val gradientPositions = floatArrayOf(
        0.0f,
        1 / 25f,
        0.5f,
        1 - 1 / 25f,
        1.0f
    )

    /**
     * Missing attributes fall back to a 1.5 dp line width, a 1 dp border width and the sensor on.
     * Both stroke widths are copied into the paints only here.
     */
    init {
        context.obtainStyledAttributes(attr, R.styleable.ui_rectAnimView).let {
            lineWidth = it.getDimension(R.styleable.ui_rectAnimView_lineWidth, defaultLineWidth)
            rectLineWidth =
                it.getDimension(R.styleable.ui_rectAnimView_rectLineWidth, defaultRectLineWidth)
            turnSensor = it.getBoolean(R.styleable.ui_rectAnimView_turn_sensor, true)
            it.recycle()
        }

        paint.run {
            style = Paint.Style.STROKE
            strokeWidth = lineWidth
        }

        rectPaint.run {
            // The full outline is stroked in a transparent colour, so by default only the moving
            // segment shows.
            color = Color.TRANSPARENT
            style = Paint.Style.STROKE
            strokeWidth = rectLineWidth
        }
    }

    fun updateOffset(hw: Double) {
        // hw is a fraction of the perimeter. Example: 0.01 on a 300 by 100 view moves the segment
        // 8 px.
        val delta = (hw * (rectWidth + rectHeight) * 2).toFloat()
        offset += delta
        // Example: perimeter 280, offset 279, delta 3 gives 282, which wraps to 282 - 280 = 2.
        if (offset > (rectWidth + rectHeight) * 2) {
            offset -= (rectWidth + rectHeight) * 2
        } else if (offset < 0 && abs(offset) >= segmentLength) {
            // Negative offsets down to -segmentLength are kept, and onDraw draws that part on the
            // opposite measure. Beyond that, the direction flips and the overshoot carries over.
            // Example: segment 320 and offset -330 toggle clockwise and give offset 10.
            clockwise = clockwise.not()
            offset = abs(offset) - segmentLength
        }
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Without turnSensor the view never registers, so offset changes only through direct
        // updateOffset calls.
        if (!turnSensor) return
        GyroscopeRectManager.registerView(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!turnSensor) return
        GyroscopeRectManager.unregisterView(this)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // super still draws the text either way; a disabled view or forceDisableDraw hides both
        // the outline and the segment.
        if (isEnabled && !forceDisableDraw) {
            canvas.drawPath(rectPath, rectPaint)
            // path is rebuilt each frame from up to three pieces, each started with a moveTo so
            // the pieces are not joined.
            path.reset()
            //反方向绘制的
            if (offset < 0) {
                // The negative part runs from the start corner along the measure opposite the
                // current direction. Example: with segment 320, offset -50 draws 0..50 here and
                // 0..270 below.
                if (clockwise) counterClockwisePathMeasure.getSegment(
                    0f,
                    abs(offset),
                    path,
                    true
                )
                else clockwisePathMeasure.getSegment(0f, abs(offset), path, true)
            }
            //从左上角开始绘制
            val startOffset = if (offset < 0) 0f else offset
            // PathMeasure clamps the end at the contour length, so a segment that crosses the
            // start corner stops there and the next block adds the rest.
            if (clockwise) clockwisePathMeasure.getSegment(
                startOffset,
                offset + segmentLength,
                path,
                true
            )
            else counterClockwisePathMeasure.getSegment(
                startOffset,
                offset + segmentLength,
                path,
                true
            )
            //绕完一圈的绘制
            if (offset + segmentLength - (rectWidth + rectHeight) * 2 > 0) {
                // Example: perimeter 800, offset 700 and segment 320 give 700..800 above and
                // 0..220 here.
                if (clockwise) clockwisePathMeasure.getSegment(
                    0f,
                    offset + segmentLength - (rectWidth + rectHeight) * 2,
                    path,
                    true
                )
                else counterClockwisePathMeasure.getSegment(
                    0f,
                    offset + segmentLength - (rectWidth + rectHeight) * 2,
                    path,
                    true
                )
            }
            // 创建线性渐变着色器
            gradient =
                LinearGradient(0f, 0f, rectWidth, 0f, gradientColors, gradientPositions, Shader.TileMode.CLAMP)
            // The gradient runs along x from 0 to rectWidth with clamping, so colour depends on
            // horizontal position rather than distance along the segment. Strokes on the left and
            // right edges fall at its transparent ends.
            paint.shader = gradient
            canvas.drawPath(path, paint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        rectWidth = w.toFloat()
        rectHeight = h.toFloat()
        // Example: a 300 by 100 view gives perimeter 800, segment 320 and starting offset (800 -
        // 320 - 100) / 2 = 190.
        segmentLength = (rectWidth + rectHeight) * 0.8f
        offset = ((rectWidth + rectHeight) * 2 - segmentLength - rectHeight) / 2
        rectPath.reset()
        // Both rectangles start at the top-left corner: CCW first heads down the left edge, and CW
        // runs along the top. rectPath ends up holding the CW copy, which onDraw strokes as the
        // outline.
        rectPath.addRect(0f, 0f, rectWidth, rectHeight, Path.Direction.CCW)
        counterClockwisePathMeasure.setPath(rectPath, true) //反方向
        rectPath.reset()
        rectPath.addRect(0f, 0f, rectWidth, rectHeight, Path.Direction.CW)
        clockwisePathMeasure.setPath(rectPath, true)//正方向
    }

}
