/*
 * Annotation kept at runtime whose companion holds four integer codes, 1 to 4, which any caller
 * can reassign.
 */
package com.zallezo.theflash.mine.data.bean

import androidx.annotation.Keep

@Keep
@Retention(AnnotationRetention.RUNTIME)
annotation class PrivacyType {
    companion object {
        var childrenPrivacyType = 1
        var privacyPolicyType = 2
        var privacySummaryType = 3
        var permissionType = 4
    }
}
