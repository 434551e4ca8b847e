/*
 * Shows a title, a message and one bottom button, using layout ui_dialog_common_txt_single.
 * bindView finds the views, hides an empty title or message, and fills the text, gravity and
 * colour from the builder. The button calls bottomButtonListener and then dismisses when
 * isDismissOnButtonClick is true.
 */
package com.zallezo.lib.ui.widget.dialog

import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.zallezo.lib.ui.R

/**
 * 单文字块的AlertDialog
 * 按钮只有一个
 */
class CommonTextSingleDialog(commonDialogBuilder: CommonDialogBuilder) :
    BaseCommonDialog(commonDialogBuilder) {

    private var titleView: TextView? = null
    private var contentView: TextView? = null
    private var bottomButtonView: TextView? = null

    override fun getTitleView(): TextView? {
        return  contentView
    }

    override fun createContentView(): View {
        return LayoutInflater.from(dialogBuilder.getContext())
            .inflate(R.layout.ui_dialog_common_txt_single, null)
    }

    /**
     * A null view skips the lookups, so only the already-stored views are touched.
     */
    override fun bindView(view: View?) {
        if (view != null) {
            titleView = view.findViewById(R.id.tv_title)
            contentView = view.findViewById(R.id.tv_content)
            bottomButtonView = view.findViewById(R.id.tv_bottom)
        }

        if (TextUtils.isEmpty(dialogBuilder.getTitle())) {
            titleView?.visibility = View.GONE
        } else {
            titleView?.visibility = View.VISIBLE
            titleView?.text = dialogBuilder.getTitle()
        }
        contentView?.let {
            // An empty message hides the content view, leaving only the title and the button.
            it.visibility = if(!TextUtils.isEmpty(dialogBuilder.getMessage())) View.VISIBLE else View.GONE
            it.text = dialogBuilder.getMessage()
            it.gravity = dialogBuilder.getMessageGravity()
            it.movementMethod = ScrollingMovementMethod.getInstance()
            it.movementMethod = LinkMovementMethod.getInstance()
            it.isScrollbarFadingEnabled = false
            // The button's text and colour are set inside the content view block, so they are
            // applied only when tv_content was found.
            bottomButtonView?.text = dialogBuilder.getBottomButtonText()
            if(dialogBuilder.getBottomButtonColor() != 0) {
                bottomButtonView?.setTextColor(dialogBuilder.getContext().resources.getColor(dialogBuilder.getBottomButtonColor()))
            }
            
        }
        // The listener runs first, and the dialog is then dismissed unless dismissOnButtonClick is
        // false.
        bottomButtonView?.setOnClickListener {
            dialogBuilder.getBottomButtonListener()?.onClick(it, dialog)
            if (dialogBuilder.isDismissOnButtonClick()) {
                dialog?.dismiss()
            }
        }
    }
}
