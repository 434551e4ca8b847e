/*
 * Shows toasts built from the style given to init, so init must run before either show is called;
 * the resource overload also needs the stored application to resolve its text. A call off the main
 * thread re-posts itself to the main looper, and the main-thread run cancels the previous toast
 * before it shows a new one. Null or empty text is dropped before any thread hop.
 */
package com.zallezo.toast

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes
import com.zallezo.toast.style.ToastXdStyle

/**
 * The app's toast: one at a time, in the style set at start by [init]; callable from any thread.
 */
object AppToast {
    private lateinit var app: Application
    private lateinit var style: ToastXdStyle
    private val handler = Handler(Looper.getMainLooper())
    private var current: Toast? = null

    @JvmStatic
    fun init(app: Application, style: ToastXdStyle) {
        this.app = app
        this.style = style
    }

    @JvmStatic
    fun show(text: CharSequence?) {
        if (text.isNullOrEmpty()) return
        // Re-entering show on the main looper makes the cancel-and-replace steps below run on one
        // thread only, so current is never touched from two threads.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post { show(text) }
            return
        }
        // Cancelling the previous toast first means a burst of calls leaves only the last text on
        // screen.
        current?.cancel()
        current = Toast(app).apply {
            @Suppress("DEPRECATION")
            view = style.createView(app, text)
            duration = Toast.LENGTH_SHORT
            setGravity(style.gravity, 0, 0)
            show()
        }
    }

    @JvmStatic
    fun show(@StringRes id: Int) = show(app.getString(id))
}
