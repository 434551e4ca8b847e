/*
 * Maps a double tap to onPrimaryClick and a long press to onSecondaryClick. A null listener falls
 * back to the default handling.
 */
package com.zallezo.theflash.mine.adapter

import android.view.GestureDetector
import android.view.MotionEvent

internal class DoubleGestureListener(private val listener: OnClickListener?) :
    GestureDetector.SimpleOnGestureListener() {

    override fun onDoubleTap(e: MotionEvent?): Boolean {
        return if (listener != null) {
            listener.onPrimaryClick()
            // Returning true marks the double tap as consumed.
            true
        } else {
            super.onDoubleTap(e)
        }
    }

    override fun onLongPress(e: MotionEvent?) {
        listener?.onSecondaryClick() ?: super.onLongPress(e)
    }

}
