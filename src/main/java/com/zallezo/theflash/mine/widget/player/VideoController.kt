/*
 * Extends StandardVideoController to forward double taps and long presses to one registered
 * listener. A confirmed single tap toggles playback, but only when the controller is unlocked and
 * the last recorded play state is not one of the excluded values. The state is cached from
 * setPlayState each time the base class is told of a change.
 */
package com.zallezo.theflash.mine.widget.player

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import xyz.doikki.videocontroller.StandardVideoController

class VideoController(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : StandardVideoController(context, attrs, defStyleAttr) {

    private var playState: Int = 0

    /**
     * Returns true without calling super, so the base class's own double-tap handling never runs,
     * even when no listener is set.
     */
    override fun onDoubleTap(e: MotionEvent?): Boolean {
        listener?.onDoubleClick()
        return true
    }

    /**
     * The base long-press handling runs before the listener is notified.
     */
    override fun onLongPress(e: MotionEvent?) {
        super.onLongPress(e)
        listener?.onLongClick()
    }

    override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
        if (!isLocked && isInPlaybackState) {
            togglePlay()
        }
        return true
    }

    // taps only toggle playback outside of these player states
    private val isInPlaybackState: Boolean
        get() = mControlWrapper != null && playState != -1 && playState != 0 && playState != 1 && playState != 2 && playState != 8 && playState != 5

    override fun setPlayState(playState: Int) {
        super.setPlayState(playState)
        // Cached after super so that isInPlaybackState sees the same value the base class just
        // received.
        this.playState = playState
    }

    /**
     * Holds a single listener, so a later call replaces the earlier one.
     */
    private var listener: OnClickListener? = null
    fun setOnClickListener(listener: OnClickListener) {
        this.listener = listener
    }

    interface OnClickListener {
        fun onDoubleClick()
        fun onLongClick()
    }
}
