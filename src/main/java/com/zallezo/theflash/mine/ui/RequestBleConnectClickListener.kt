/*
 * Dialog click handler whose onClick body is empty, so clicking runs no connection request.
 */
package com.zallezo.theflash.mine.ui

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.zallezo.lib.ui.widget.dialog.CommonDialogBuilder

internal class RequestBleConnectClickListener : CommonDialogBuilder.OnClickListener {
    override fun onClick(dialogView: View?, dialog: AlertDialog?) {
    }
}
