/*
 * Shows a loading indicator on a transparent theme, inflating a fixed layout and using nothing
 * from the builder except its context.
 */
package com.zallezo.lib.ui.widget.dialog

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.zallezo.lib.ui.R

class LoadingOnlyIconDialog(commonDialogBuilder: CommonDialogBuilder) :
    BaseCommonDialog(commonDialogBuilder) {

    override fun createBuilder(): AlertDialog.Builder {
        return AlertDialog.Builder(dialogBuilder.getContext(), R.style.ui_transparent_dialog_style)
    }

    override fun createContentView(): View {
        return LayoutInflater.from(dialogBuilder.getContext())
            .inflate(R.layout.ui_dialog_common_loading_only_icon, null)
    }

    /**
     * Left empty, so a title or message set on the builder has no effect on this dialog.
     */
    override fun bindView(view: View?) {
    }
}
