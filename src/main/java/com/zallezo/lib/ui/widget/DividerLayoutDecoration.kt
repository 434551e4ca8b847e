/*
 * getItemOffsets reserves a gap after each child and onDraw paints that same strip before the
 * children are drawn, both sized by width.
 */
package com.zallezo.lib.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts a divider of [width] px in [color] after each item: to its right for RecyclerView.HORIZONTAL,
 * below it for RecyclerView.VERTICAL.
 */
class DividerLayoutDecoration(
    context: Context?,
    private val orientation: Int,
    private val width: Int,
    @ColorInt color: Int
) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Any orientation other than HORIZONTAL is treated as vertical, so the gap goes below the
        // item.
        if (orientation == RecyclerView.HORIZONTAL) outRect.set(0, 0, width, 0) else outRect.set(0, 0, 0, width)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (orientation == RecyclerView.HORIZONTAL) {
                // For a child from x 0 to 100 and width 2, the rectangle runs from x 100 to 102
                // over the child's height, the gap getItemOffsets left.
                c.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + width).toFloat(), child.bottom.toFloat(), paint)
            } else {
                c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), (child.bottom + width).toFloat(), paint)
            }
        }
    }
}
