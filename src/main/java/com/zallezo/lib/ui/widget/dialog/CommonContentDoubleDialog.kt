/*
 * Two-button variant of the common dialog. The custom view goes into fl_content, and the left and
 * right text views act as the secondary and primary buttons, taking their text, colour and click
 * handling from the builder.
 */
package com.zallezo.lib.ui.widget.dialog

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zallezo.lib.ui.R

class CommonContentDoubleDialog(commonDialogBuilder: CommonDialogBuilder) :
    BaseCommonDialog(commonDialogBuilder) {
    private var divideLine: View? = null

    override fun createContentView(): View {
        return LayoutInflater.from(dialogBuilder.getContext())
            .inflate(R.layout.ui_dialog_common_content_double, null)
    }

    override fun bindView(view: View?) {
        divideLine = view?.findViewById(R.id.divide_line)
        val flContent = view?.findViewById<FrameLayout>(R.id.fl_content)
        val tvLeft = view?.findViewById<TextView>(R.id.tv_left)
        val tvRight = view?.findViewById<TextView>(R.id.tv_right)
        flContent?.addView(dialogBuilder.getCustomView())


        // The left label falls back to the bottom button text when no secondary text is set.
        tvLeft?.text = dialogBuilder.getSecondaryText() ?: dialogBuilder.getBottomButtonText()
        val secondaryTextColor = dialogBuilder.getSecondaryTextColor()
        // The colour is a resource id, and zero or less keeps the layout's own colour.
        if (secondaryTextColor > 0) {
            tvLeft?.setTextColor(ContextCompat.getColor(view!!.context, secondaryTextColor))
        }
        // The listener is read at click time and receives the dialog created by show(), which is
        // dismissed only if the builder asks for it.
        tvLeft?.setOnClickListener { v: View? ->
            val secondaryListener = dialogBuilder.getSecondaryListener()
            secondaryListener?.onClick(v, dialog)
            if (dialogBuilder.isDismissOnButtonClick()) {
                dialog?.dismiss()
            }
        }
        // The right label falls back to getRightAltText() when no primary text is set.
        tvRight?.text = dialogBuilder.getPrimaryText() ?: dialogBuilder.getRightAltText()
        val primaryTextColor = dialogBuilder.getPrimaryTextColor()
        if (primaryTextColor > 0) {
            tvRight?.setTextColor(ContextCompat.getColor(view!!.context, primaryTextColor))
        }
        tvRight?.setOnClickListener { v: View? ->
            val primaryListener = dialogBuilder.getPrimaryListener()
            primaryListener?.onClick(v, dialog)
            if (dialogBuilder.isDismissOnButtonClick()) {
                dialog?.dismiss()
            }

        }
    }

    /**
     * This has an effect only after bindView has found divide_line, so before show() it does
     * nothing.
     */
    fun hideDivideLine() {
        divideLine?.visibility = View.GONE
    }
}
