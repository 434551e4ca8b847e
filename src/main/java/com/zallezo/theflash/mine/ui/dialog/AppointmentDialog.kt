/*
 * Shows a bottom-anchored dialog that reads a typed number and passes that number times 100 to the
 * option callback, then closes. onCreate inflates the binding and wires the confirm click and the
 * input-length watcher. onStart sizes and positions the window. show() raises the keyboard after a
 * delay, and dismiss() hides it first. The binding is lateinit, so anything that touches it must
 * run after onCreate, which super.show() triggers.
 */
package com.zallezo.theflash.mine.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import com.zallezo.theflash.power.R
import com.zallezo.theflash.power.databinding.PowerDialogAppointmentBinding
import com.zallezo.utils.KeyBoardUtil
import com.blankj.utilcode.util.ThreadUtils
import com.zallezo.utils.ktx.setDebouncedClickListener

/**
 * <pre>
 *     desc   : 获预约时长的弹窗
 * </pre>
 */
class AppointmentDialog(mContext: Context, private val option: (Int) -> Unit) :
    Dialog(mContext) {
    private var context: Context
    private lateinit var binding: PowerDialogAppointmentBinding

    init {
        context = mContext
    }

    override fun dismiss() {
        // The keyboard is hidden before super.dismiss() while the focused view still has its
        // window token. If nothing has focus, a null token is passed.
        val focusView = currentFocus
        (getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
            focusView?.windowToken, 0
        )
        super.dismiss()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflate = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(
            inflate, R.layout.power_dialog_appointment, null, false
        )
        setContentView(binding.root)
        binding.tvAppointment.setDebouncedClickListener {
            val text = binding.etInput.text.toString().trim()
            // Fewer than three characters shows a hint and keeps the dialog open. Otherwise the
            // value is scaled, e.g. "120" becomes 12000.
            if (text.length < 3) {
                binding.tvConfirm.visibility = View.VISIBLE
                binding.tvConfirm.text = "最少输入3位数"
            } else {
                option(text.toInt() * 100)
                dismiss()
            }
        }
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, i2: Int, i3: Int) {
                val content = charSequence.toString()
                // Typing or pasting past five characters keeps only the first five, e.g. "1234567"
                // becomes "12345", and puts the cursor at the end. The resulting setText calls
                // this again with five characters, which fails the check, so it does not loop.
                if (content.length > 5) {
                    binding.tvConfirm.visibility = View.VISIBLE
                    binding.tvConfirm.text = "最多不超过5位数"
                    val subContent = content.substring(0, 5)
                    binding.etInput.setText(subContent)
                    binding.etInput.setSelection(subContent.length)
                }
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
    }

    override fun onStart() {
        val params = window?.attributes
        params?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            // Full width, content height and bottom gravity make the dialog sit as a sheet along
            // the bottom of the screen.
            gravity = Gravity.BOTTOM

        }
        window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            decorView.setPadding(0, 0, 0, 0)
            attributes = params as WindowManager.LayoutParams
            setWindowAnimations(R.style.bottom_in_top_out)
        }
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        super.onStart()


    }

    override fun show() {
        super.show()
        // The delay runs showKeyboard after the dialog window is up, so the focus request and
        // keyboard call act on a shown view.
        ThreadUtils.runOnUiThreadDelayed({
            showKeyboard()
        }, 300)
    }

    private fun showKeyboard() {
        binding.etInput.requestFocus()
        KeyBoardUtil.showKeyboard(binding.etInput, context)
    }
}
