/*
 * Default timeouts in milliseconds, 10 s for connect and read and 30 s for write, plus the
 * Authorization header name.
 */
package com.zallezo.sdk.network.constants

object NetworkConstants {
    interface OKHTTP_TIMEOUT {
        companion object {
            const val connectTimeout: Int = (10 * 1000)
            const val readTimeout: Int = (10 * 1000)
            const val writeTimeout: Int = (30 * 1000)
        }
    }

    interface HTTP_HEADER {
        companion object {
            const val authorizationHeader: String = "Authorization"
        }
    }
}
