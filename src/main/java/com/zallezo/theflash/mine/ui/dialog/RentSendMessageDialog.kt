/*
 * Collects a short text in a bottom dialog and hands the trimmed text to the callback given
 * through setConfirmCallBack when send is tapped. onCreate builds the binding and wires sending
 * and the length limit. onStart lays the window out full width at the bottom. show opens the
 * keyboard a little later, and dismiss hides it again. The binding exists only after onCreate, so
 * setHint works only once the dialog has been shown.
 */
package com.zallezo.theflash.mine.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import com.zallezo.theflash.power.R
import com.zallezo.theflash.power.databinding.PowerRentSendMssageDialogBinding
import com.zallezo.toast.AppToast
import com.zallezo.utils.KeyBoardUtil
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ThreadUtils
import com.zallezo.utils.ktx.setDebouncedClickListener

class RentSendMessageDialog(private var mContext: Context, private var hint: String? = "") :
    Dialog(mContext) {
    /**
     * Set in onCreate; setHint or showKeyboard reaching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: PowerRentSendMssageDialogBinding
    /**
     * The default does nothing, so a send with no callback set still clears the field and closes.
     */
    private var content: (String) -> Unit = { _ -> }

    /**
     * Hiding the keyboard first, with the focused view's window token, keeps it from staying up
     * over the page once the dialog is gone.
     */
    override fun dismiss() {
        val v = currentFocus
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
            v?.windowToken,
            0
        )
        super.dismiss()
    }

    /**
     * An empty hint is ignored and the current hint stays.
     */
    fun setHint(hitMessage: String) {
        if (!TextUtils.isEmpty(hitMessage)) {
            binding.messageInput.hint = hitMessage
        }
    }

    fun setConfirmCallBack(content: (String) -> Unit = { _ -> }) {
        this.content = content
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext), R.layout.power_rent_send_mssage_dialog, null, false
        )
        setContentView(binding.root)

        // The constructor's default empty hint leaves the layout's own hint.
        if (!TextUtils.isEmpty(hint)) {
            binding.messageInput.hint = hint
        }
        binding.tvRentSend.setDebouncedClickListener {
            // Trimming makes whitespace-only input count as empty, so it is refused with a toast
            // and the dialog stays open.
            val content: String = binding.messageInput.text.toString().trim()
            if (TextUtils.isEmpty(content)) {
                AppToast.show("内容不能为空")
                return@setDebouncedClickListener
            } else {
                // The field is cleared before the callback. this.content is the callback property,
                // while the local content is the trimmed String passed to it.
                binding.messageInput.setText("")
                this.content(content)
                dismiss()
            }
        }
        // Input is capped at 100 characters
        binding.messageInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val value = s.toString()
                // Pasting 120 characters, for example, keeps the first 100 and moves the cursor to
                // the end. The setText call runs this method again with 100 characters, which
                // passes the check, so it doesn't loop.
                if (value.length > 100) {
                    AppToast.show(Utils.getApp().getString(R.string.power_rent_max_input_one_hundred))
                    val string = value.substring(0, 100)
                    binding.messageInput.setText(string)
                    binding.messageInput.setSelection(string.length)
                }

            }

            override fun afterTextChanged(s: Editable?) {}
        })

    }

    /**
     * The window attributes are changed before super.onStart, so the dialog first appears already
     * at the bottom.
     */
    override fun onStart() {
        val window = this.window
        val attributes = window?.attributes
        attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        attributes?.gravity = Gravity.BOTTOM
        window?.run {
            setBackgroundDrawableResource(android.R.color.transparent)
            decorView.setPadding(0, 0, 0, 0)
            this.attributes = attributes as WindowManager.LayoutParams
            setWindowAnimations(R.style.bottom_in_top_out)
        }

        // Tapping outside or pressing back cancels the dialog, and cancel ends in dismiss, so the
        // keyboard is hidden on that path too.
        super.setCanceledOnTouchOutside(true)
        super.setCancelable(true)
        super.onStart()
    }

    override fun show() {
        super.show()
        // The 300 ms delay gives the newly shown window time to take focus before the input asks
        // for the keyboard.
        ThreadUtils.runOnUiThreadDelayed({
            showKeyboard(this)
        }, 300)

    }

    private fun showKeyboard(dialog: RentSendMessageDialog) {
        dialog.binding.messageInput.requestFocus()
        KeyBoardUtil.showKeyboard(dialog.binding.messageInput, dialog.mContext)
    }

}
