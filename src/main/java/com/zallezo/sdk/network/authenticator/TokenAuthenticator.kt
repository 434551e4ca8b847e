/*
 * OkHttp authenticator that never retries: whenever OkHttp asks it to answer an authentication
 * challenge, it throws BaseException with CODE_TOKEN_EXIPRED, failing the call.
 */
package com.zallezo.sdk.network.authenticator

import com.zallezo.sdk.network.exception.BaseException
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator constructor(
    private val name: String,
) : Authenticator {

    @Throws(BaseException::class)
    override fun authenticate(route: Route?, response: Response): Request? {
        val url = response.request.url
        throw BaseException(BaseException.CODE_TOKEN_EXIPRED, null)
    }
}
