/*
 * Shows a title, a scrollable message and two buttons, using layout ui_dialog_common_txt_double.
 * bindView looks up the views and fills them from the builder. The left button shows
 * bottomButtonText if it is set and secondaryText otherwise, and it calls the secondary and bottom
 * listeners. The right button shows rightAltText if it is set and primaryText otherwise, and it
 * calls the primary and rightAlt listeners. Both buttons then dismiss when isDismissOnButtonClick
 * is true, and clickLeft and clickRight trigger the same handlers from code.
 */
package com.zallezo.lib.ui.widget.dialog

import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.zallezo.lib.ui.R

/**
 * 双文字块的AlertDialog
 * 按钮有两个
 */
class CommonTextDoubleDialog(commonDialogBuilder: CommonDialogBuilder) :
    BaseCommonDialog(commonDialogBuilder) {

    private var titleView: TextView? = null
    private var leftButtonView: TextView? = null
    private var rightButtonView: TextView? = null
    private var contentView: TextView? = null
    private var buttonGroup: Group? = null

    override fun getTitleView(): TextView? {
        return contentView
    }

    override fun createContentView(): View {
        return LayoutInflater.from(dialogBuilder.getContext())
            .inflate(R.layout.ui_dialog_common_txt_double, null)
    }

    /**
     * When view is null, the lookups are skipped and the null-checked calls below do nothing for
     * views that were never found.
     */
    override fun bindView(view: View?) {
        if (view != null) {
            titleView = view.findViewById(R.id.tv_title)
            contentView = view.findViewById(R.id.tv_content)
            leftButtonView = view.findViewById(R.id.tv_left)
            buttonGroup = view.findViewById(R.id.visible_group)
            rightButtonView = view.findViewById(R.id.tv_right)
        }

        // A null or empty title hides the title view entirely, instead of leaving an empty line.
        if (TextUtils.isEmpty(dialogBuilder.getTitle())) {
            titleView?.visibility = View.GONE
        } else {
            titleView?.visibility = View.VISIBLE
            titleView?.text = dialogBuilder.getTitle()
        }
        contentView?.let {
            it.text = dialogBuilder.getMessage()
            it.gravity = dialogBuilder.getMessageGravity()
            it.movementMethod = ScrollingMovementMethod.getInstance()
            it.movementMethod = LinkMovementMethod.getInstance()
            it.isScrollbarFadingEnabled = false
        }
        // Zero means the builder was given no resource, so the layout's styling stays in place.
        if (dialogBuilder.getSecondaryBackground() != 0) {
            leftButtonView?.setBackgroundResource(dialogBuilder.getSecondaryBackground())
        }
        if (dialogBuilder.getSecondaryTextColor() != 0) {
            leftButtonView?.setTextColor(dialogBuilder.getContext().resources.getColor(dialogBuilder.getSecondaryTextColor()))
        }
        leftButtonView?.apply {
            // The button group is hidden only when both texts are empty. For example,
            // secondaryText "Cancel" with no bottom text keeps the group visible.
            if (TextUtils.isEmpty(dialogBuilder.getSecondaryText()) && TextUtils.isEmpty(dialogBuilder.getBottomButtonText())) {
                buttonGroup?.visibility = View.GONE
            } else {
                buttonGroup?.visibility = View.VISIBLE
            }
            // For example, bottom "OK" with secondary "Cancel" shows "OK". Bottom null with
            // secondary "Cancel" shows "Cancel".
            text =
                if (TextUtils.isEmpty(dialogBuilder.getBottomButtonText())) dialogBuilder.getSecondaryText() else dialogBuilder.getBottomButtonText()
            setOnClickListener {
                // Both listeners run on every left click, secondary first, so a caller that sets
                // both gets two callbacks before the dismiss.
                dialogBuilder.getSecondaryListener()?.onClick(it, dialog)
                // 把底部按钮当做左边按钮来处理
                dialogBuilder.getBottomButtonListener()?.onClick(it, dialog)
                if (dialogBuilder.isDismissOnButtonClick()) {
                    dialog?.dismiss()
                }
            }
        }

        // The same zero-means-unset check applies to the right button's background and colour.
        if (dialogBuilder.getPrimaryBackground() != 0) {
            rightButtonView?.setBackgroundResource(dialogBuilder.getPrimaryBackground())
        }
        if (dialogBuilder.getPrimaryTextColor() != 0) {
            rightButtonView?.setTextColor(dialogBuilder.getContext().resources.getColor(dialogBuilder.getPrimaryTextColor()))
        }
        rightButtonView?.apply {
            // 这里优先取rightAltText，不为空用rightAltText，否则使用primaryText
            if (!TextUtils.isEmpty(dialogBuilder.getRightAltText())) {
                text = dialogBuilder.getRightAltText()
            } else {
                text = dialogBuilder.getPrimaryText()
            }
            setOnClickListener {
                // primaryListener runs before rightAltListener, whichever text is shown.
                dialogBuilder.getPrimaryListener()?.onClick(it, dialog)
                dialogBuilder.getRightAltListener()?.onClick(it, dialog)
                if (dialogBuilder.isDismissOnButtonClick()) {
                    dialog?.dismiss()
                }
            }
        }
    }

    /**
     * Runs the left button's full click handler, including the dismiss. It does nothing until
     * bindView has found the view.
     */
    fun clickLeft() {
        leftButtonView?.performClick()
    }

    /**
     * Runs the right button's handler in the same way as clickLeft.
     */
    fun clickRight() {
        rightButtonView?.performClick()
    }

}
