/*
 * Shows a loading dialog on a transparent theme. Its optional tip text comes from the builder's
 * title, and the message gravity chooses which of two tip views shows it.
 */
package com.zallezo.lib.ui.widget.dialog

import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.zallezo.lib.ui.R

class LoadingDialog(commonDialogBuilder: CommonDialogBuilder) :
    BaseCommonDialog(commonDialogBuilder) {

    /**
     * Uses the transparent dialog style instead of the base builder's default.
     */
    override fun createBuilder(): AlertDialog.Builder {
        return AlertDialog.Builder(dialogBuilder.getContext(), R.style.ui_transparent_dialog_style)
    }

    override fun createContentView(): View {
        return LayoutInflater.from(dialogBuilder.getContext())
            .inflate(R.layout.ui_dialog_common_loading, null)
    }

    override fun bindView(view: View?) {
        val tvTips = view?.findViewById<TextView>(R.id.tv_loading_tips)
        if (!TextUtils.isEmpty(dialogBuilder.getTitle())) {
            // Gravity.BOTTOM is compared exactly, so a combined value such as BOTTOM or
            // CENTER_HORIZONTAL goes to the else branch and the title lands in the default tip
            // view.
            if (dialogBuilder.getMessageGravity() == Gravity.BOTTOM) {
                val tvTipsBottom = view?.findViewById<TextView>(R.id.tv_loading_tips_bottom)
                tvTipsBottom?.text = dialogBuilder.getTitle()
                tvTips?.visibility = View.GONE
                tvTipsBottom?.visibility = View.VISIBLE
            } else {
                tvTips?.apply {
                    this.text = dialogBuilder.getTitle()
                }
            }
        } else {
            tvTips?.visibility = View.GONE
        }
    }
}
