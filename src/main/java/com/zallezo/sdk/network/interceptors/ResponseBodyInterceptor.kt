/*
 * Base class for interceptors that work on the full response text. A non-2xx response is closed,
 * and a BaseException with code 3 and the server-error string is thrown. Otherwise the whole body
 * is buffered without being consumed, gunzipped when Content-Encoding is gzip, and decoded with
 * the content type's charset (UTF-8 by default). The text goes to the subclass's
 * transformResponse, whose result is returned.
 */
package com.zallezo.sdk.network.interceptors

import com.zallezo.sdk.network.R
import com.zallezo.sdk.network.exception.BaseException
import com.blankj.utilcode.util.StringUtils

import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

import okhttp3.Interceptor
import okhttp3.Response

import okio.Buffer
import okio.GzipSource

abstract class ResponseBodyInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestUrl = request.url.toString()
        var response = chain.proceed(request)
        if (!response.isSuccessful) {
            // Closing before throwing releases the connection held by the failed response.
            response.close()
            throw BaseException(
                3,
                StringUtils.getString(R.string.server_error)
            )
        }
        val responseBody = response.body
        if (null != responseBody) {
            val source = responseBody.source()
            //act as ResponseBody.bytes, read full content
            source.request(Long.MAX_VALUE)
            var buffer: Buffer = source.buffer
            if ("gzip" == response.header("Content-Encoding")) {
                val gzipBuffer = buffer
                buffer = Buffer()
                // A clone is decompressed, so the gzip bytes left in the source stay intact for
                // downstream readers.
                buffer.writeAll(GzipSource(gzipBuffer.clone()))
            }
            var charset: Charset = StandardCharsets.UTF_8
            val contentType = responseBody.contentType()
            if (null != contentType) {
                charset = contentType.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
            }
            // Only an explicit length of 0 skips the transform; an unknown length (-1, e.g.
            // chunked) is still read and transformed.
            if (responseBody.contentLength() != 0L) {
                // The buffer is cloned before reading so reading the string does not drain the
                // bytes the response will still deliver.
                response = transformResponse(
                    response, requestUrl, buffer.clone().readString(charset)
                )
            }
        }
        return response
    }

    abstract fun transformResponse(response: Response, requestUrl: String, responseString: String): Response
}
