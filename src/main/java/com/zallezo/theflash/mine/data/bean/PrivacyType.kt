package com.zallezo.theflash.mine.data.bean

import androidx.annotation.Keep

@Keep
@Retention(AnnotationRetention.RUNTIME)
annotation class PrivacyType {
    /**
     * Codes run 1 to 4. They are mutable vars, so any reassignment changes what every reader
     * compares against.
     */
    companion object {
        var typeOne = 1
        var typeTwo = 2
        var typeThree = 3
        var typeFour = 4
    }
}
