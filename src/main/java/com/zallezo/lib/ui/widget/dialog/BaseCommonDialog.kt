/*
 * Base class for dialogs built from a CommonDialogBuilder. Subclasses supply and wire the content
 * view, and show() turns it into a styled AlertDialog. It binds the view before setting it on the
 * builder, then creates the dialog, applies the cancel settings, optionally shows it, animates it
 * in and sizes its window. The dialog field stays null until show() runs.
 */
package com.zallezo.lib.ui.widget.dialog

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.zallezo.lib.ui.R

abstract class BaseCommonDialog(var dialogBuilder: CommonDialogBuilder) {
    var dialog: AlertDialog? = null

    open fun getTitleView(): TextView? {
        return null
    }

    abstract fun createContentView(): View

    abstract fun bindView(view: View?)

    /**
     * False until show() has created the dialog.
     */
    val isShowing: Boolean
        get() = if (dialog != null) dialog!!.isShowing else false

    // Fades the root in and scales the content view up to full size
    private fun animateIn(root: View) {
        root.alpha = 0f
        root.animate().alpha(1f).setDuration(260).start()
        root.findViewById<View>(R.id.content_view)?.apply {
            scaleY = 0.9f
            scaleX = 0.9f
            animate().scaleX(1f).scaleY(1f).setDuration(260).start()
        }
    }

    open fun getHorizontalMargin(): Int {
        return dialogBuilder.getHorizontalMargin()
    }

    open fun createBuilder(): AlertDialog.Builder {
        return AlertDialog.Builder(dialogBuilder.getContext(), R.style.ui_common_dialog_style)
    }

    fun show(isShow: Boolean = true): AlertDialog? {
        val builder = createBuilder()

        val rootView = createContentView()
        bindView(rootView)
        builder.setView(rootView)
        // Dismissal is forwarded to the builder's dismiss listener, if one is set.
        builder.setOnDismissListener { dialogInterface -> this.dispatchDismiss(dialogInterface) }
        dialog = builder.create()

        dialog?.setCanceledOnTouchOutside(dialogBuilder.isCancelOnTouchOutside())
        dialog?.setCancelable(dialogBuilder.isCancelable())
        // With isShow false the dialog is built and returned unshown, and any exception from
        // show() is swallowed.
        if (isShow) {
            try {
                dialog?.show()
            } catch (e: Exception) {
                // failures while showing are ignored
            }
        }
        animateIn(rootView)
        dialog?.window?.let {
            val params = it.attributes
            // The width is the screen width minus the margin on both sides, e.g. 1080 px with a 60
            // px margin gives 960 px.
            params.width = dialogBuilder.getContext().resources.displayMetrics.widthPixels - 2 * getHorizontalMargin()
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER
            it.attributes = params
        }
        return dialog
    }

    private fun dispatchDismiss(dialogInterface: DialogInterface) {
        dialogBuilder.getDismissListener()?.onDismiss(dialogInterface)
    }

}
