/*
 * Response payload of the captcha challenge request.
 */
package com.zallezo.theflash.login.data.bean

import androidx.annotation.Keep

@Keep
data class ChallengeResponse(
    val cid: String,
    val challenge: String,
    val type: String,
    val fullpage: String,
    val click: String,
    val slide: String,
    val api_server: String,
    val static_servers: List<String>
)
