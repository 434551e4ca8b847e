/*
 * Selection-mode constants; Val limits annotated Int values to single (1) or multiple (2).
 */
package com.zallezo.sdk.photochoose.model

import androidx.annotation.IntDef

interface SelectionMode {
    @IntDef(MODE_SINGLE, MODE_MULTIPLE)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Val
    companion object {
        const val MODE_SINGLE = 1
        const val MODE_MULTIPLE = 2
    }
}
