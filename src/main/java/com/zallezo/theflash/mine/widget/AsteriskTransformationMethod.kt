package com.zallezo.theflash.mine.widget

import android.text.method.PasswordTransformationMethod
import android.view.View

/** Shows a password as asterisks, one for each character, following the text as it is typed. */
class AsteriskTransformationMethod : PasswordTransformationMethod() {
    override fun getTransformation(source: CharSequence, view: View): CharSequence = object : CharSequence {
        override val length get() = source.length
        override fun get(index: Int) = '*'
        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence = "*".repeat(endIndex - startIndex)
        override fun toString() = "*".repeat(length)
    }
}
