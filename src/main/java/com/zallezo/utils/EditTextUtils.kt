/*
 * Builds Android InputFilter instances for text fields; each filter is a lambda that hands the
 * inserted range to a private routine whose return value becomes the replacement. Returning null
 * keeps the insertion as typed, and returning an empty string rejects it. The emoji and
 * special-character routines rebuild the kept characters in a buffer and, for styled sources, wrap
 * them in a SpannableString with the source spans copied over. The punctuation and space routines
 * accept or reject the whole insertion.
 */
package com.zallezo.utils

import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import com.zallezo.utils.ktx.matchesRegex

class EditTextUtils {

    companion object {

        /**
         * 禁止输入emoji表情
         *
         * 注意会同步禁止其它 4 字节符的输入，如生僻字、一些运算符等
         *
         * @param emojCall 提示调用
         */
        @JvmStatic
        fun getInputFilterProhibitEmoji(emojCall: () -> Unit = {}): InputFilter {
            return InputFilter { source, start, end, dest, dstart, dend ->
                filterEmoji(emojCall, source, start, end, dest, dstart, dend)
            }
        }

        /**
         * Walks the inserted range. A code unit for which isNormalChar is true, such as half of an
         * emoji surrogate pair, is dropped together with the next unit, and emojCall runs. Every
         * other unit is kept. For example, "a😀b" yields "ab" with one callback.
         */
        private fun filterEmoji(
            emojCall: () -> Unit,
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int,
        ): CharSequence {
            val sb = StringBuffer()
            var tempChar: Char
            var i = start
            while (i < end) {
                tempChar = source[i]
                if (!EditTextUtils.isNormalChar(tempChar)) {
                    sb.append(tempChar)
                    i++
                } else {
                    // 禁止emoji表情，跳过两个字符
                    i += 2
                    emojCall()
                }
            }

            var result: CharSequence = sb
            // Spans are copied only when nothing was removed, because only then does the kept text
            // have the same length and offsets as the source range.
            if (source is Spanned && sb.length == end - start) {
                val sp = SpannableString(result)
                TextUtils.copySpansFrom(source, start, end, null, sp, 0)
                result = sp
            }
            return result
        }


        /**
         * 禁止输入符号别（输入其它非emoji的四字节符起效）
         */
        @JvmStatic
        fun getSpecialCharFilter(): InputFilter {
            return InputFilter { source, start, end, dest, dstart, dend ->
                filterSpecialChars(source, start, end, dest, dstart, dend)
            }
        }


        /**
         * Drops every code unit whose Character.getType is above LETTER_NUMBER, which covers
         * spaces, controls, punctuation, symbols, surrogates and other numbers; letters, marks and
         * digits stay, so "a b!1" becomes "ab1".
         */
        private fun filterSpecialChars(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int,
        ): CharSequence {
            val sb = StringBuffer()
            var i = start
            while (i < end) {
                val tempChar = source[i]
                if (!isSpecialCharType(tempChar)) {
                    sb.append(tempChar)
                } else {
                    // 禁止该字符
                }
                i++
            }

            var result: CharSequence = sb
            if (source is Spanned) {
                val sp = SpannableString(result)
                // Spans are copied here even after characters were dropped; any exception from the
                // copy is ignored and the filtered text is still returned.
                try {
                    TextUtils.copySpansFrom(source, start, end, null, sp, 0)
                } catch (e: Exception) {
                }
                result = sp
            }
            return result
        }


        /**
         * 标点符号过滤
         */
        fun getPunctuationFilter(): InputFilter {
            return InputFilter { source, start, end, dest, dstart, dend ->
                filterPunctuation(source, start, end, dest, dstart, dend)
            }
        }

        private fun filterPunctuation(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int,
        ): CharSequence? {
            val regEx = "[`~!#\$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]"
            // An empty string rejects the insertion when matchesRegex accepts it against the
            // punctuation class; null keeps it.
            return if (source.toString().matchesRegex(regEx)) {
                ""
            } else null
        }


        /**
         * 空格过滤
         */
        fun getSpaceFilter(): InputFilter {
            return InputFilter { source, start, end, dest, dstart, dend ->
                filterSpace(source, start, end, dest, dstart, dend)
            }
        }

        private fun filterSpace(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int,
        ): CharSequence? {
            // Only an insertion equal to a single space string is rejected; a paste such as "a b"
            // does not equal it and passes unchanged.
            return if (source == " ") {
                ""
            } else null
        }


        /**
         * 是否是特殊字符
         */
        private fun isSpecialCharType(codePoint: Char): Boolean {
            return Character.getType(codePoint) > Character.LETTER_NUMBER.toInt()
        }

        /**
         * 是否不属于正常字符（如 emoji 的代理字符）
         */
        fun isNormalChar(codePoint: Char): Boolean {
            // True for code units outside the listed ranges: controls other than tab, LF and CR,
            // the surrogates 0xD800..0xDFFF, and 0xFFFE and 0xFFFF. A Char never exceeds 0xFFFF,
            // so the last range cannot match.
            return !(codePoint.code == 0x0 || codePoint.code == 0x9 || codePoint.code == 0xA || codePoint.code == 0xD || codePoint.code in 0x20..0xD7FF
                    || codePoint.code in 0xE000..0xFFFD || codePoint.code in 0x10000..0x10FFFF)
        }

    }


}
