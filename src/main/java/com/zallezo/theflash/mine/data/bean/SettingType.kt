/*
 * Runtime-retained, keep-marked annotation whose companion holds six integer codes, 1 through 6,
 * for settings entries.
 */
package com.zallezo.theflash.mine.data.bean

import androidx.annotation.Keep

@Keep
@Retention(AnnotationRetention.RUNTIME)
annotation class SettingType {
    companion object {
        var accountSafe = 1
        var version = 2
        var userProtocol = 3
        var collectList = 4
        var shareList = 5
        var privacy = 6
    }
}
