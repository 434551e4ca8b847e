/*
 * Shows the builder's custom view in a plain dialog: the common content layout is inflated, and
 * bindView adds the custom view into its fl_content frame without wiring any buttons.
 */
package com.zallezo.lib.ui.widget.dialog

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zallezo.lib.ui.R

class CommonContentDialog(commonDialogBuilder: CommonDialogBuilder) :
    BaseCommonDialog(commonDialogBuilder) {

    override fun createContentView(): View {
        return LayoutInflater.from(dialogBuilder.getContext())
            .inflate(R.layout.ui_dialog_common_content, null)
    }

    override fun bindView(view: View?) {
        val flContent = view?.findViewById<FrameLayout>(R.id.fl_content)
        flContent?.addView(dialogBuilder.getCustomView())
    }
}
