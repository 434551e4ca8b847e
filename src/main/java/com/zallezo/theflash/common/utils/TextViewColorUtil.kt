/*
 * Builds a coloured text in steps. The first setKeywordColor call makes the builder from its
 * content, and later calls add spans to that same builder. build returns the builder.
 */
package com.zallezo.theflash.common.utils

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Colours every occurrence of the given keywords in one text.
 */
class TextViewColorUtil(private val context: Context?) {
    private var builder: SpannableStringBuilder? = null

    fun setKeywordColor(content: String, keyword: String?, @ColorRes colorRes: Int): TextViewColorUtil {
        val text = builder ?: SpannableStringBuilder(content).also { builder = it }
        if (context != null && !keyword.isNullOrEmpty()) {
            // The search resumes after each match, so matches never overlap: keyword aa in aaa is
            // coloured once, over 0..2. A null context or an empty keyword adds no span.
            var start = content.indexOf(keyword)
            while (start >= 0) {
                text.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), start, start + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = content.indexOf(keyword, start + keyword.length)
            }
        }
        return this
    }

    /**
     * Before any setKeywordColor call this returns an empty text.
     */
    fun build(): SpannableStringBuilder = builder ?: SpannableStringBuilder()
}
