/*
 * Wraps a ViewPager2 so that its parent can take over only the drags the pager cannot use. After
 * inflation it finds the ViewPager2 among its direct children. During interception it records the
 * touch-down point. On each move it compares horizontal and vertical travel against the pager's
 * orientation and sets the parent's disallow-intercept flag. The parent gets the gesture for
 * cross-axis drags and for drags past the first or last page, and up or cancel always release it.
 * The default ConstraintLayout intercept result is returned, so this view never consumes touches
 * itself.
 */
package com.zallezo.theflash.mine.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class ViewPager2Container @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var downX = 0
    private var downY = 0
    /**
     * Read on every touch-down: true lets the parent intercept from the start, while false makes
     * the parent disallow interception until the move checks decide.
     */
    private var interceptEnabled: Boolean = true
    private var viewPager: ViewPager2? = null
    override fun onFinishInflate() {
        super.onFinishInflate()
        val childCount = childCount
        // Only direct children are scanned and the first ViewPager2 wins, so a pager nested inside
        // another child is not found and inflation fails.
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            if (child is ViewPager2) {
                viewPager = child
                break
            }
        }
        if (viewPager == null) {
            throw IllegalStateException("The root child of ViewPager2Container must contains a ViewPager2")
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Safe to assert because onFinishInflate throws when no pager is found, so a touch
        // arriving before inflation finishes would crash here.
        val viewPager = viewPager!!
        // A pager with one page, or with user input disabled, gets no handling at all. A null
        // adapter still runs the down, up and cancel branches, but the move handlers return early.
        if (viewPager.isUserInputEnabled && (viewPager.adapter == null || viewPager.adapter!!.itemCount > 1)) {
            val eventActino = ev.action
            if (eventActino == MotionEvent.ACTION_DOWN) {
                downX = ev.x.toInt()
                downY = ev.y.toInt()
                parent.requestDisallowInterceptTouchEvent(!interceptEnabled)
            } else if (eventActino == MotionEvent.ACTION_MOVE) {
                val curX = ev.x.toInt()
                val curY = ev.y.toInt()
                // Travel is measured from the touch-down point, not from the previous move, and
                // equal deltas match neither branch in the handlers, leaving the flag unchanged.
                val deltaX = abs(curX - downX)
                val deltaY = abs(curY - downY)
                if (viewPager.orientation == ViewPager2.ORIENTATION_VERTICAL) {
                    //VERTICAL滑动
                    handleVerticalIntercept(curY, deltaX, deltaY)
                } else if (viewPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                    //HORIZONTAL滑动
                    handleHorizontalIntercept(curX, deltaX, deltaY)
                }
            } else if (eventActino == MotionEvent.ACTION_UP) {
                parent.requestDisallowInterceptTouchEvent(false)
            } else if (eventActino == MotionEvent.ACTION_CANCEL) {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    private fun handleVerticalIntercept(curY: Int, deltaX: Int, deltaY: Int) {
        // Example for a vertical pager on page 0 with downY 100 and curY 140: deltaY 40 beats a
        // small deltaX, and 140 - 100 > 0, so the parent may take the downward drag.
        if (viewPager?.adapter == null) return
        val currentItem = viewPager?.currentItem
        val itemCount = viewPager?.adapter!!.itemCount
        if (deltaY > deltaX) {
            if (currentItem == 0 && curY - downY > 0) { // 首页向下滑动
                parent.requestDisallowInterceptTouchEvent(false)
            } else if (currentItem == itemCount - 1 && curY - downY < 0) { // 末页向上滑动
                parent.requestDisallowInterceptTouchEvent(false)
            } else {
                parent.requestDisallowInterceptTouchEvent(true)
            }
        } else if (deltaX > deltaY) {
            // A mostly sideways drag on a vertical pager belongs to the parent, so interception is
            // allowed again.
            parent.requestDisallowInterceptTouchEvent(false)
        }
    }

    private fun handleHorizontalIntercept(curX: Int, deltaX: Int, deltaY: Int) {
        if (viewPager?.adapter == null) return
        val currentItem = viewPager?.currentItem
        val itemCount = viewPager?.adapter!!.itemCount
        // Mirrors the vertical case: on the last of 5 pages, currentItem 4 equals 5 - 1, so a
        // leftward drag with curX < downX goes to the parent.
        if (deltaX > deltaY) {
            if (currentItem == 0 && curX - downX > 0) { // 首页向右滑动
                parent.requestDisallowInterceptTouchEvent(false)
            } else if (currentItem == itemCount - 1 && curX - downX < 0) { // 末页向左滑动
                parent.requestDisallowInterceptTouchEvent(false)
            } else {
                parent.requestDisallowInterceptTouchEvent(true)
            }
        } else if (deltaY > deltaX) {
            parent.requestDisallowInterceptTouchEvent(false)
        }
    }

    /**
     * Takes effect from the next touch-down, because the flag is only read there.
     */
    fun setInterceptEnabled(interceptEnabled: Boolean) {
        this.interceptEnabled = interceptEnabled
    }

}
