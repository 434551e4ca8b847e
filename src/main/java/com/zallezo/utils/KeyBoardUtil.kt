/*
 * Shows or hides the soft keyboard through the InputMethodManager obtained from the given Context,
 * acting on whichever EditText is passed; the class itself cannot be instantiated.
 */
package com.zallezo.utils

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * 用于系统键盘的显示隐藏
 */
class KeyBoardUtil private constructor() {
    init {
        throw UnsupportedOperationException("KeyBoardUtil cannot be instantiated")
    }

    companion object {
        /**
         * 隐藏键盘
         */
        fun hideKeyboard(mEditText: EditText, mContext: Context) {
            val imm =
                mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Flags 0 hides the keyboard for the field's window however it was shown.
            imm.hideSoftInputFromWindow(mEditText.windowToken, 0)
        }

        /**
         * 显示键盘
         */
        fun showKeyboard(text: EditText?, mContext: Context) {
            val imm =
                mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(text, InputMethodManager.SHOW_FORCED)
            // After asking to show the keyboard for the field, this toggles its visibility with
            // forced show and implicit-only hide flags.
            imm.toggleSoftInput(
                InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY
            )
        }
    }

}
