/*
 * Draws a progress bar along the bottom of the view, with a percentage label above the end of the
 * filled part. XML attributes supply the maximum, the starting progress, bar height, text size and
 * colours. setProgress stores the value, rebuilds the label and schedules a redraw with
 * postInvalidate, which may be called off the UI thread. onDraw paints the track, then the label,
 * then a gradient fill, all with one shared Paint. onMeasure sizes the height to fit the label
 * line, the margin and the bar.
 */
package com.zallezo.theflash.mine.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.zallezo.theflash.power.R
import kotlin.math.ceil

/**
 * 进度条，带文字
 */
class TextProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var maxProgress = 0           // 最大进度值
    private var backgroundColor: Int = 0         // 背景颜色
    private var progressColor: Int = 0           // 进度条颜色
    private var progressEndColor: Int = 0           // 进度条渐变结束颜色
    private var barHeight: Int = 0                   // 进度条高度
    private var paint: Paint? = null         // 画笔
    private var textBounds: Rect? = null     // 文字范围
    private var textSize = 0                   // 文字大小
    private var textBottomMargin = 0           // 文字和进度条间的距离
    private var text // 文本
            : String? = null
    private var textColor: Int = 0                // 文本颜色

    /**
     * Volatile, together with the synchronized accessors, lets another thread update progress
     * while onDraw reads it.
     */
    @Volatile
    private var progress = 0 // 当前进度


    init {
        // Order matters. initPaint reads textSize set by initAttributes, and initProgress builds
        // the label text that onDraw dereferences with !!.
        initAttributes(context, attrs) //初始化xml属性
        initPaint() //初始化画笔
        initProgress() //初始化进度
    }

    //初始化xml属性
    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextProgressBar)
        maxProgress = typedArray.getInt(R.styleable.TextProgressBar_max, 100)
        progress = typedArray.getInt(R.styleable.TextProgressBar_progress, 0)
        barHeight = typedArray.getDimension(R.styleable.TextProgressBar_progress_barHeight, 0f).toInt()
        ":$barHeight".toString()
        textSize = typedArray.getDimensionPixelSize(R.styleable.TextProgressBar_textSize, 8)
        textBottomMargin = typedArray.getDimensionPixelSize(R.styleable.TextProgressBar_textBottomMarginBar, 8)
        progressColor = typedArray.getColor(R.styleable.TextProgressBar_progressColor, Color.BLUE)
        progressEndColor = typedArray.getColor(R.styleable.TextProgressBar_progressEndColor, Color.BLUE)
        backgroundColor = typedArray.getColor(R.styleable.TextProgressBar_backgroundColor, Color.BLACK)
        textColor = typedArray.getColor(R.styleable.TextProgressBar_textColor, Color.BLUE)
        typedArray.recycle()
    }

    //初始化画笔
    private fun initPaint() {
        paint = Paint()
        paint!!.setAntiAlias(true)
        paint?.setStyle(Paint.Style.FILL)
        paint?.setTextSize(textSize.toFloat())
        textBounds = Rect()
    }

    //初始化进度
    private fun initProgress() {
        setProgress(progress)
    }

    /**
     * 获取当前进度对应的View宽度
     *
     * @return 返回与当前进度对应的View宽度
     */
    @get:Synchronized
    private val progressWidth: Int
        get() = ((progress * 1.0f / maxProgress * width).toInt())

    //设置文本信息
    private fun setText(progress: Int) {
        // Float math avoids integer division, then truncates: progress 45 of max 200 gives 22.5,
        // shown as "22%". There is no clamping, so progress 150 of 100 shows "150%".
        text = ((progress * 1.0f / maxProgress * 100).toInt()).toString() + "%"
    }

    fun getMaxProgress(): Int {
        return maxProgress
    }

    @Synchronized
    fun getProgress(): Int {
        return progress
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Progress 30 of 100 on a 200 px wide view gives a fill width of 60 px.
        val progressWidth = this.progressWidth
        ":$progressWidth".toString()
        //画背景色
        paint?.let {
            it.setColor(backgroundColor)
            // The track covers the full width over the bottom barHeight pixels, with both corner
            // radii equal to barHeight.
            canvas.drawRoundRect(0f, (height - barHeight).toFloat(), width.toFloat(), height.toFloat(),
                barHeight.toFloat(), barHeight.toFloat(), it)
        }
        //计算文字大小
        paint?.getTextBounds(text, 0, text!!.length, textBounds)
        //计算文字绘制位置
        val x: Int = if (this.progressWidth < textBounds!!.width() / 2) {
            // These branches keep the label inside the view. With a 30 px label on a 200 px view,
            // a 10 px fill gives x 0 and a 190 px fill gives x 170. A 100 px fill centres the
            // label at about x 85.
            0
        } else if (width - this.progressWidth < textBounds!!.width() / 2) {
            width - textBounds!!.width()
        } else {
            this.progressWidth - textBounds!!.centerX()
        }
        // The bounds' centerY is negative because text sits above its baseline, so this centres
        // the label in the space above the bar. Height 40, bar 10 and bounds from -12 to 0 give a
        // baseline of 21.
        val y = (height - barHeight) / 2 - textBounds!!.centerY()
        //画文字
        paint?.setColor(textColor)
        paint?.let { canvas.drawText(text!!, x.toFloat(), y.toFloat(), it) }
        //画进度颜色
        paint?.setColor(progressColor)
        paint?.let {
            // The gradient runs from 0 to the fill end, so the whole colour range always spans the
            // filled part whatever the progress. The shader overrides the colour set just above.
            it.setShader(
                LinearGradient(
                0f, 0f, this.progressWidth.toFloat(), height.toFloat(),
                progressColor, progressEndColor,
                Shader.TileMode.CLAMP
            )
            )

            canvas.drawRoundRect(0f, (height - barHeight).toFloat(), this.progressWidth.toFloat(),
                height.toFloat(), barHeight.toFloat(), barHeight.toFloat(), it)
            // Cleared so the next draw paints the track and label in solid colours instead of the
            // gradient.
            it.setShader(null)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val specWidthSize = MeasureSpec.getSize(widthMeasureSpec)
        // paint is created in init, so it exists before any measure pass.
        val fontMetrics = paint!!.fontMetrics
        // Width is the spec size in every mode. Height is the text margin, the bar and one
        // rounded-up font line height (descent − ascent), within what the spec allows.
        setMeasuredDimension(
            specWidthSize,
            resolveSize(textBottomMargin + barHeight + ceil((fontMetrics.descent - fontMetrics.ascent).toDouble())
                .toInt(), heightMeasureSpec)
        )
    }

    @Synchronized
    fun setProgress(progress: Int) {
        // No range check is done here; the value flows unchanged into the label and the fill
        // width.
        this.progress = progress
        setText(progress)
        postInvalidate()
    }

}
