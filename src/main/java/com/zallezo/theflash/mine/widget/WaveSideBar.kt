/*
 * Draws the 26 letters A to Z in equal bands down the view. On every touch event it maps the
 * finger's height to one band and reports that band's letter.
 */
package com.zallezo.theflash.mine.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/** A column of index letters; touching one tells the listener which letter is under the finger. */
class WaveSideBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val letters = ('A'..'Z').map { it.toString() }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GRAY; textAlign = Paint.Align.CENTER; textSize = 28f }
    private var listener: ((String) -> Unit)? = null

    fun setOnTouchLetterChangeListener(listener: (String) -> Unit) { this.listener = listener }

    override fun onDraw(canvas: Canvas) {
        val step = height / letters.size.toFloat()
        letters.forEachIndexed { i, letter -> canvas.drawText(letter, width / 2f, step * (i + 0.7f), paint) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Band index is y / height × 26, clamped to 0..25: with height 520, y = 130 gives 6.5, so
        // "G". A finger dragged above or below the view reports "A" or "Z", and each move within a
        // band reports the same letter again.
        if (height > 0) listener?.invoke(letters[(event.y / height * letters.size).toInt().coerceIn(0, letters.size - 1)])
        return true
    }
}
