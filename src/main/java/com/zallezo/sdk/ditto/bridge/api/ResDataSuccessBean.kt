/*
 * Holds a nullable list of strings; @Keep stops code shrinking from removing or renaming it.
 */
package com.zallezo.sdk.ditto.bridge.api

import androidx.annotation.Keep

@Keep
data class ResDataSuccessBean(
    var data: List<String>?
)
