/*
 * Builds the toast's view: a centred, padded TextView on a rounded, translucent black
 * GradientDrawable, with every size scaled by the screen density read once at construction.
 * Subclasses can override the gravity AppToast places the toast with, and the view itself.
 */
package com.zallezo.toast.style

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.TextView

/**
 * The app's toast look: white text on a rounded dark panel, in the middle of the screen.
 */
open class ToastXdStyle(context: Context) {
    private val density = context.resources.displayMetrics.density

    open val gravity: Int = Gravity.CENTER

    open fun createView(context: Context, text: CharSequence): View = TextView(context).apply {
        this.text = text
        setTextColor(Color.WHITE)
        textSize = 14f
        gravity = Gravity.CENTER
        // Converts dp to pixels: at density 2.0, 16 dp becomes 32 px across and 10 dp becomes 20
        // px down.
        val padH = (16 * density).toInt()
        val padV = (10 * density).toInt()
        setPadding(padH, padV, padH, padV)
        background = GradientDrawable().apply {
            // Alpha 0xCC is 204 of 255, about 80 % opaque black.
            setColor(0xCC000000.toInt())
            cornerRadius = 8 * density
        }
    }
}
