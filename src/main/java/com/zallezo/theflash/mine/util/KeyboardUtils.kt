/*
 * Tracks the soft keyboard height by comparing the decor view's bottom with the visible display
 * frame on every global layout pass. registerKeyboardListener seeds the stored height and installs
 * a layout listener. That listener recalculates the height and calls back only when it changes,
 * and unregisterKeyboardListener removes it. All state lives in this object, so only the most
 * recent registration is held. A gap no taller than the system navigation bar is taken as the bar,
 * not a keyboard.
 */
package com.zallezo.theflash.mine.util

import android.app.Activity
import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout

object KeyboardUtils {

    interface KeyboardHeightListener {
        fun onHeightChanged(height: Int)
    }

    private var keyboardHeight = 0
    private var navigationBarHeight = 0
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    private fun calcKeyboardHeight(activity: Activity): Int {
        val decorView = activity.window.decorView ?: return keyboardHeight
        val rect = Rect()
        decorView.getWindowVisibleDisplayFrame(rect)
        // Example: decor bottom 2400 and visible bottom 1500 give 900. If the last recorded bar
        // gap was 130, the reported height is 770.
        val keyboardHeight = Math.abs(decorView.bottom - rect.bottom)

        // A gap at or under the bar dimension is stored as the bar's height and reported as 0.
        // Later keyboard heights subtract that stored value.
        return if (keyboardHeight <= getNavigationBarHeight()) {
            navigationBarHeight = keyboardHeight
            0
        } else {
            keyboardHeight - navigationBarHeight
        }
    }

    private fun getNavigationBarHeight(): Int {
        val sysRes = Resources.getSystem()
        // Looks up the platform dimension by name. Resource id 0 means it was not found, which
        // gives a height of 0.
        val resourceId = sysRes.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resourceId != 0) {
            sysRes.getDimensionPixelSize(resourceId)
        } else 0
    }

    private fun notifyKeyboardHeight(activity: Activity, listener: KeyboardHeightListener?) {
        val height = calcKeyboardHeight(activity)
        // The listener fires only on a change, and the new value is stored after the callback.
        if (keyboardHeight != height) {
            listener?.onHeightChanged(height)
            keyboardHeight = height
        }
    }

    fun getKeyboardHeight() = keyboardHeight

    fun registerKeyboardListener(
        activity: Activity?,
        listener: KeyboardHeightListener?
    ) {
        if (activity == null || activity.isDestroyed || activity.isFinishing) {
            return
        }
        if (activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS != 0) {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
        val rootView = activity.findViewById<FrameLayout>(android.R.id.content)
        keyboardHeight = calcKeyboardHeight(activity)
        globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            notifyKeyboardHeight(activity, listener)
        }
        rootView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    fun setKeyboardHeight(height: Int) {
        keyboardHeight = height
    }

    /**
     * Removes only the listener saved by the most recent registration.
     */
    fun unregisterKeyboardListener(activity: Activity) {
        val view: View =
            activity.window.decorView.findViewById(android.R.id.content) ?: return
        view.viewTreeObserver.removeGlobalOnLayoutListener(globalLayoutListener)
        globalLayoutListener = null
    }
}
