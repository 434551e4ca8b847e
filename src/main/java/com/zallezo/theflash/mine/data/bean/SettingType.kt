package com.zallezo.theflash.mine.data.bean

import androidx.annotation.Keep

@Keep
@Retention(AnnotationRetention.RUNTIME)
annotation class SettingType {
    companion object {
        var firstType = 1
        var secondType = 2
        var thirdType = 3
        var fourthType = 4
        var fifthType = 5
        var sixthType = 6
    }
}
