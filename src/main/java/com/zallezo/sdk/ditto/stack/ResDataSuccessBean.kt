/*
 * Carries one string as the payload of a successful bridge response.
 */
package com.zallezo.sdk.ditto.stack

import androidx.annotation.Keep

@Keep
data class ResDataSuccessBean(
    var data: String
)
