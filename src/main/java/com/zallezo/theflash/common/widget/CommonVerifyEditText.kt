package com.zallezo.theflash.common.widget

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.doAfterTextChanged

/**
 * Input of a verification code; the listener hears the code once it has as many characters as the
 * view takes (android:maxLength, 6 when unset).
 */
class CommonVerifyEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    private var listener: ((View, String) -> Unit)? = null

    val content: String get() = text.toString()

    init {
        doAfterTextChanged {
            val length = filters.filterIsInstance<InputFilter.LengthFilter>().firstOrNull()?.max ?: 6
            if (content.length == length) listener?.invoke(this, content)
        }
    }

    fun setInputCompleteListener(listener: (View, String) -> Unit) {
        this.listener = listener
    }
}
