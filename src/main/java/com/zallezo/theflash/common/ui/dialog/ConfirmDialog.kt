/*
 * Shows a confirm dialog anchored to the bottom of the screen. Chained setters set its message,
 * button texts, colors and an optional extra line, and each returns the dialog. onCreate copies
 * those fields into the bound views once, so setters must run before the dialog is first shown.
 * onStart sizes the window. Each button passes its choice to the confirm callback and then
 * dismisses the dialog: tvConfirm passes true and tvCancel passes false.
 */
package com.zallezo.theflash.common.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.DataBindingUtil

import com.zallezo.theflash.common.R
import com.zallezo.theflash.common.databinding.CommonDialogConfirmBinding
import com.blankj.utilcode.util.Utils
import com.zallezo.utils.ktx.setDebouncedClickListener

class ConfirmDialog(
    private var mContext: Context,
    private var message: String?,
    private val confirm: (Boolean) -> Unit = {}
) : Dialog(mContext) {

    // Inflated in onCreate; touching it earlier throws UninitializedPropertyAccessException.
    private lateinit var binding: CommonDialogConfirmBinding

    // Empty defaults leave the layout's own button and extra texts in place.
    private var cancelText: String? = ""

    private var confirmText: String? = ""

    private var extraText: String? = ""

    private var confirmVisible = true

    // Applies only to the message text's alignment; the window itself is always placed at the
    // bottom in onStart.
    private var gravity = Gravity.CENTER

    private var positiveColorRes: Int = R.color.common_color_ff3636

    // color parsed from a string, used instead of positiveColorRes when set
    private var positiveColor: Int? = null

    private var positiveBackground: Int = R.drawable.common_shape_rect_solid_f7f7f7_r22

    fun setConfirmVisible(confirmVisible: Boolean): ConfirmDialog {
        this.confirmVisible = confirmVisible
        return this
    }

    fun setGravity(gravity: Int): ConfirmDialog {
        this.gravity = gravity
        return this
    }

    // The value is stored in confirmText, which onCreate puts on tvCancel, so it ends up on the
    // cancel button.
    fun setCancelText(content: String?): ConfirmDialog {
        this.confirmText = content
        return this
    }

    // The value is stored in cancelText, which onCreate puts on tvConfirm, so it ends up on the
    // confirm button.
    fun setConfirmText(content: String?): ConfirmDialog {
        this.cancelText = content
        return this
    }

    fun setConfirmBackground(resID: Int): ConfirmDialog {
        this.positiveBackground = resID
        return this
    }

    // Clearing positiveColor makes this resource win even after an earlier setConfirmTextColor
    // call.
    fun setConfirmTextColorRes(resID: Int): ConfirmDialog {
        this.positiveColorRes = resID
        this.positiveColor = null
        return this
    }

    // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as a
    // missing "#".
    fun setConfirmTextColor(color: String): ConfirmDialog {
        this.positiveColor = Color.parseColor(color)
        return this
    }

    fun setExtraText(text: String?): ConfirmDialog {
        this.extraText = text
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext), R.layout.common_dialog_confirm, null, false
        )
        setContentView(binding.root)
        // A null or empty message keeps the layout's default content text.
        if (!TextUtils.isEmpty(message)) {
            binding.tvContent.text = message
        }
        if (!TextUtils.isEmpty(cancelText)) {
            binding.tvConfirm.text = cancelText
        }
        if (!TextUtils.isEmpty(confirmText)) {
            binding.tvCancel.text = confirmText
        }
        // The sub-content line is shown only when extra text was set; otherwise it keeps the
        // layout's visibility.
        if (!TextUtils.isEmpty(extraText)) {
            binding.tvSubContent.text = extraText
            binding.tvSubContent.visibility = View.VISIBLE
        }
        binding.tvContent.gravity = gravity
        // Hiding the confirm button leaves only cancel, so the callback can then only receive
        // false.
        binding.tvConfirm.visibility = if (confirmVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // After setConfirmTextColor("#000000") the parsed color is used; otherwise
        // positiveColorRes is resolved, red by default.
        binding.tvConfirm.setTextColor(positiveColor ?: Utils.getApp().getColor(positiveColorRes))
        binding.tvConfirm.setBackgroundResource(positiveBackground)

        // Debounced listeners keep a fast double tap from invoking the callback twice.
        binding.tvCancel.setDebouncedClickListener {
            confirm.invoke(false)
            dismiss()
        }
        binding.tvConfirm.setDebouncedClickListener {
            confirm.invoke(true)
            dismiss()
        }
    }

    override fun onStart() {
        // The attributes are edited in place and assigned back below, so the full width,
        // wrap-content height and bottom gravity take effect before super.onStart shows the
        // window.
        val attr = window?.attributes
        attr?.width = ViewGroup.LayoutParams.MATCH_PARENT
        attr?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        attr?.gravity = Gravity.BOTTOM
        window?.apply {
            // The transparent background and zero decor padding let the layout's own rounded
            // background reach the screen edges.
            setBackgroundDrawableResource(android.R.color.transparent)
            decorView.setPadding(0, 0, 0, 0)
            attributes = attr as WindowManager.LayoutParams
            setWindowAnimations(R.style.bottom_in_top_out)
        }
        super.onStart()
    }
}
