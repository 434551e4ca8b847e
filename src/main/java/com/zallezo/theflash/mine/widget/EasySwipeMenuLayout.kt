package com.zallezo.theflash.mine.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import com.zallezo.theflash.mine.enums.State
import kotlin.math.abs

/**
 * A row whose first child fills it and whose second child (the menu) waits to its right; dragging left
 * reveals the menu (when left swipe is allowed), a release snaps open past half the menu's width, else shut.
 * The row last opened or shut (while still attached) and its state are kept for the list (getViewCache, getStateCache).
 */
class EasySwipeMenuLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewGroup(context, attrs) {
    private var canLeftSwipe = true
    private var downX = 0f
    private var startScroll = 0

    fun setCanLeftSwipe(canLeftSwipe: Boolean) {
        this.canLeftSwipe = canLeftSwipe
        if (!canLeftSwipe) scrollTo(0, 0)
    }

    fun setSwipeState(state: State) {
        scrollTo(if (state == State.CLOSE) 0 else menuWidth, 0)
        viewCache = this
        stateCache = state
    }

    private val menuWidth get() = if (childCount > 1) getChildAt(1).measuredWidth else 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChildren(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        val content = if (childCount > 0) getChildAt(0) else null
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), content?.measuredHeight ?: 0)
        if (childCount > 1) getChildAt(1).measure(MeasureSpec.makeMeasureSpec(getChildAt(1).measuredWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (childCount > 0) getChildAt(0).layout(0, 0, r - l, b - t)
        if (childCount > 1) getChildAt(1).layout(r - l, 0, r - l + menuWidth, b - t)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) { downX = ev.x; startScroll = scrollX }
        return canLeftSwipe && ev.actionMasked == MotionEvent.ACTION_MOVE && abs(ev.x - downX) > 10
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> { downX = event.x; startScroll = scrollX }
            MotionEvent.ACTION_MOVE -> if (canLeftSwipe) scrollTo((startScroll + (downX - event.x).toInt()).coerceIn(0, menuWidth), 0)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> setSwipeState(if (scrollX > menuWidth / 2) State.LEFTOPEN else State.CLOSE)
        }
        return true
    }

    /** A row leaving the list (deleted or recycled) is no longer the open one. */
    override fun onDetachedFromWindow() {
        if (viewCache === this) { setSwipeState(State.CLOSE); viewCache = null }
        super.onDetachedFromWindow()
    }

    companion object {
        private var viewCache: EasySwipeMenuLayout? = null
        private var stateCache: State? = null

        fun getViewCache(): EasySwipeMenuLayout = viewCache!!
        fun getStateCache(): State? = stateCache
    }
}
