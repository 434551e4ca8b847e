package com.zallezo.theflash.common.widget.expandabletextview

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A comment line: the content, with the replied-to name in the reply colour, and a tail (the time tip)
 * in the tail colour after it.
 */
class TailTextview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    private var replay: String? = null
    private var contract: String? = null

    fun setReplayString(replay: String?) { this.replay = replay }
    fun setContractString(contract: String?) { this.contract = contract }

    fun setContent(content: String?) {
        val text = SpannableStringBuilder(content ?: "")
        replay?.takeIf { it.isNotEmpty() }?.let { name ->
            val start = text.indexOf(name)
            if (start >= 0) text.setSpan(ForegroundColorSpan(Color.parseColor("#9DA2A5")), start, start + name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        contract?.takeIf { it.isNotEmpty() }?.let { tail ->
            val start = text.length + 1
            text.append(" ").append(tail)
            text.setSpan(ForegroundColorSpan(Color.parseColor("#9DA2A5")), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        setText(text)
    }
}
