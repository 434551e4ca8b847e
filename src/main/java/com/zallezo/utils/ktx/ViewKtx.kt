/*
 * View and EditText extensions that add input filters, toggle visibility, snapshot views into
 * bitmaps and widen a child's touch area. expandTouchArea installs one MultiTouchDelegate on the
 * parent. After layout, updateTouchDelegateRect stores each child's grown rect in that delegate's
 * map. onTouchEvent then uses the map to route each gesture to one child.
 */
package com.zallezo.utils.ktx

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.text.InputFilter
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.coordinatorlayout.widget.ViewGroupUtils
import androidx.core.widget.NestedScrollView
import com.zallezo.utils.EditTextUtils
import com.blankj.utilcode.util.StringUtils

fun EditText.addInputFilter(filter: InputFilter) {
    val oldFilters = filters
    // The filter is appended after the existing ones, so earlier filters keep their order and run
    // first.
    val newFilters = oldFilters.toMutableList().apply { add(filter) }.toTypedArray()
    filters = newFilters
}

@SuppressLint("RestrictedApi")
fun View.expandTouchArea(dx: Int, dy: Int) {
    val parentView = parent as? ViewGroup ?: return

    // A parent that already has a TouchDelegate keeps it. The cast in updateTouchDelegateRect then
    // yields null, and no rect is recorded.
    if (parentView.touchDelegate == null) {
        parentView.touchDelegate = MultiTouchDelegate(targetView = this)
    }

    // Posting waits until the view is laid out, so the rect lookup sees real bounds.
    post {
        updateTouchDelegateRect(parentView, this, dx, dy)
    }
}

// Forwards touches to whichever registered child view's rect contains the down event
private class MultiTouchDelegate(targetView: View) : TouchDelegate(null, targetView) {
    /**
     * Keyed by child view. mutableMapOf keeps insertion order, so where rects overlap, the child
     * registered first wins.
     */
    val viewRects = mutableMapOf<View, Rect>()
    private var currentView: View? = null

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x.toInt()
        val y = event.y.toInt()

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Only DOWN and CANCEL change the target. Every other event in the gesture goes to
                // the view chosen at DOWN.
                currentView = findTouchedView(x, y)
            }

            MotionEvent.ACTION_CANCEL -> {
                currentView = null
            }
        }

        return currentView?.let {
            // The event is moved to the child's centre so the child treats it as inside its own
            // bounds.
            event.setLocation(it.width / 2f, it.height / 2f)
            it.dispatchTouchEvent(event)
        } ?: false
    }

    private fun findTouchedView(x: Int, y: Int): View? {
        return viewRects.entries.firstOrNull { (_, rect) ->
            rect.contains(x, y)
        }?.key
    }
}

private fun updateTouchDelegateRect(
    parentView: ViewGroup,
    targetView: View,
    dx: Int,
    dy: Int,
) {
    val bounds = Rect()
    // The rect is in parent coordinates. The negative inset grows it, so dx=10 turns (0,0,20,20)
    // into (-10,-10,30,30).
    ViewGroupUtils.getDescendantRect(parentView, targetView, bounds)

    // 调整边界
    bounds.inset(-dx, -dy)

    val delegate = parentView.touchDelegate as? MultiTouchDelegate
    delegate?.viewRects?.put(targetView, bounds)
}

fun View.captureView(): Bitmap {
    val bitmap =
        Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
    val canvas = Canvas(bitmap)
    canvas.drawColor(Color.WHITE)
    draw(canvas)
    return bitmap
}

fun EditText.getTrimmedText() = text.toString().trim()

fun View.setGone() {
    visibility = View.GONE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

/**
 * Text made of whitespace only counts as blank, because it is trimmed first.
 */
fun EditText.isBlankText(): Boolean = StringUtils.isEmpty(getTrimmedText())

fun View.isVisible(): Boolean {
    return visibility == View.VISIBLE
}

fun EditText.prohibitEmoj(emojCall: () -> Unit = {}) {
    //添加禁止表情输入过滤器
    addInputFilter(EditTextUtils.getInputFilterProhibitEmoji(emojCall))
}

fun EditText.prohibitSpecialChars() {
    //添加禁止输入特殊字符过滤器
    addInputFilter(EditTextUtils.getSpecialCharFilter())
}

fun EditText.prohibitWhitespace() {
    //添加禁止空格输入过滤器
    addInputFilter(EditTextUtils.getSpaceFilter())
}


fun NestedScrollView.captureScrollView(): Bitmap {
    var h = 0
    val bitmap: Bitmap
    // 获取scrollview实际高度
    for (i in 0 until childCount) {
        // The bitmap height is the sum of the child heights. As a side effect, every child's
        // background is set to white.
        h += getChildAt(i).height
        getChildAt(i)
            .setBackgroundColor(Color.parseColor("#ffffff"))
    }
    // 创建对应大小的bitmap
    bitmap = Bitmap.createBitmap(width, h, Bitmap.Config.RGB_565)
    val canvas = Canvas(bitmap)
    draw(canvas)
    return bitmap
}

fun View.setVisible() {
    visibility = View.VISIBLE
}
