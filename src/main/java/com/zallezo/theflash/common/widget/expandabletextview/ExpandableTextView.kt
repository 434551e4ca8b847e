package com.zallezo.theflash.common.widget.expandabletextview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text that shows its content and tells a listener when the user taps to expand it. */
class ExpandableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    fun setContent(content: String?) { text = content }

    /** [onExpand] runs on a tap; [expanded] is the state the text starts in. */
    fun onStateChange(onExpand: () -> Unit, expanded: Boolean) = setOnClickListener { onExpand() }
}
