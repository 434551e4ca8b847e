/*
 * Builds a styled confirmation dialog with an optional title, an optional scrollable message, a
 * negative RectAnimView button and a positive NormalLoadingButton. bindView caches the looked-up
 * views in fields. The getters and click helpers read those fields, so they return null or do
 * nothing until bindView has run with a non-null view. Each button merges two builder slots: it
 * shows when either slot has text, calls both slots' listeners on a tap, and then dismisses the
 * dialog when isDismissOnButtonClick is set.
 */
package com.zallezo.lib.ui.widget.dialog

import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.zallezo.lib.ui.R
import com.zallezo.lib.ui.widget.loadingview.NormalLoadingButton
import com.zallezo.lib.ui.widget.rectAnimView.RectAnimView
import com.blankj.utilcode.util.SizeUtils

class ZallezoStyleDialog(commonDialogBuilder: CommonDialogBuilder) :
    BaseCommonDialog(commonDialogBuilder) {
    private var titleView: TextView? = null
    private var contentView: TextView? = null
    private var negativeButton: RectAnimView? = null
    private var positiveButton: NormalLoadingButton? = null

    /**
     * Returns the message view under the title getter, as CommonTextThreeDialog does.
     */
    override fun getTitleView(): TextView? {
        return contentView
    }

    override fun createContentView(): View {
        return LayoutInflater.from(dialogBuilder.getContext()).inflate(R.layout.ui_dialog_zallezo_style, null)
    }

    /**
     * Converts 40 dp to pixels for the current display density; for example, it gives 120 px at
     * density 3.0.
     */
    override fun getHorizontalMargin() = SizeUtils.dp2px(40.0f)

    override fun bindView(view: View?) {
        view?.let {
            titleView = it.findViewById(R.id.tv_title)
            contentView = it.findViewById(R.id.tv_content)
            negativeButton = it.findViewById(R.id.tvNegative)
            positiveButton = it.findViewById(R.id.tvPositive)
        }

        if (TextUtils.isEmpty(dialogBuilder.getTitle())) {
            titleView?.visibility = View.GONE
        } else {
            titleView?.apply {
                visibility = View.VISIBLE
                text = dialogBuilder.getTitle()
            }
        }

        contentView?.apply {
            // A null or empty message hides the view, so a dialog with only a title shows no empty
            // text block.
            visibility = if (TextUtils.isEmpty(dialogBuilder.getMessage())) {
                View.GONE
            } else {
                View.VISIBLE
            }
            text = dialogBuilder.getMessage()
            gravity = dialogBuilder.getMessageGravity()
            movementMethod = ScrollingMovementMethod.getInstance()
            // The LinkMovementMethod assignment replaces the scrolling one. Because it subclasses
            // ScrollingMovementMethod, the text still scrolls.
            movementMethod = LinkMovementMethod.getInstance()
            isScrollbarFadingEnabled = false
        }

        negativeButton?.run {
            turnSensor = false
            // Shown when either secondaryText or bottomButtonText has text; bottomButtonText wins the
            // label when both do.
            if ( TextUtils.isEmpty(dialogBuilder.getSecondaryText()) &&
                TextUtils.isEmpty(dialogBuilder.getBottomButtonText()) ) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
            }
            // A value of 0 means no override; the text colour id is resolved through the context's
            // resources.
            if (dialogBuilder.getSecondaryBackground() != 0) {
                setBackgroundResource(dialogBuilder.getSecondaryBackground())
            }
            if (dialogBuilder.getSecondaryTextColor() != 0) {
                setTextColor(dialogBuilder.getContext().resources.getColor(dialogBuilder.getSecondaryTextColor()))
            }
            // If both texts are empty, the button is already GONE and simply receives the empty
            // secondaryText.
            text = if (!dialogBuilder.getBottomButtonText().isNullOrEmpty()) {
                dialogBuilder.getBottomButtonText()
            } else {
                dialogBuilder.getSecondaryText()
            }
            // Both listeners run in order, secondary then bottom, so a builder that fills both
            // slots gets two callbacks from one tap; dismissal comes after both.
            setOnClickListener { v ->
                dialogBuilder.getSecondaryListener()?.onClick(v, dialog)
                dialogBuilder.getBottomButtonListener()?.onClick(v, dialog)
                if (dialogBuilder.isDismissOnButtonClick()) {
                    dialog?.dismiss()
                }
            }
        }

        positiveButton?.run {
            // Shown when primaryText or rightAltText has text; rightAltText wins the label.
            visibility = if (!TextUtils.isEmpty(dialogBuilder.getPrimaryText()) ||
                !TextUtils.isEmpty(dialogBuilder.getRightAltText())) { View.VISIBLE } else { View.GONE }
            // Only the background can be overridden here; no text colour from the builder is
            // applied to the positive button.
            if (dialogBuilder.getPrimaryBackground() != 0) {
                setBackgroundResource(dialogBuilder.getPrimaryBackground())
            }
            // rightAltText takes precedence when present
            if (!TextUtils.isEmpty(dialogBuilder.getRightAltText())) {
                setNormalText(dialogBuilder.getRightAltText())
            } else {
                setNormalText(dialogBuilder.getPrimaryText())
            }
            // The primary listener runs before the right-alt one, and dismissal follows both when
            // the builder asks for it.
            setOnClickListener { v ->
                dialogBuilder.getPrimaryListener()?.onClick(v, dialog)
                dialogBuilder.getRightAltListener()?.onClick(v, dialog)
                if (dialogBuilder.isDismissOnButtonClick()) {
                    dialog?.dismiss()
                }
            }
        }
    }

    /**
     * The return type is TextView, which compiles because RectAnimView is a TextView subtype; it
     * is null until bindView assigns it.
     */
    fun getNegativeButton(): TextView? {
        return negativeButton
    }

    fun getPositiveButton(): NormalLoadingButton? {
        return positiveButton
    }

    /**
     * Runs the negative button's click listener, including its optional dismiss, exactly as a tap
     * would.
     */
    fun clickNegative() {
        negativeButton?.performClick()
    }

    fun clickPositive() {
        positiveButton?.performClick()
    }
}
