/*
 * Wraps suspend calls that return Response and turns their outcome into data, a ZallezoResponse
 * result, or callbacks. httpCall converts any thrown exception into ZallezoResponse.Failure
 * carrying a BaseException. emitResponse then sends Success data into a Flow or rethrows the
 * failure's error to the collecting coroutine. apiCall and handleResult serve callers that work
 * with the raw Response instead.
 */
package com.zallezo.sdk.network

import android.net.ParseException
import android.util.MalformedJsonException
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.sdk.network.model.Response
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.utils.LogUtils
import com.blankj.utilcode.util.StringUtils
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.internal.http2.StreamResetException
import org.json.JSONException
import retrofit2.HttpException

/**
 * 对原 Response 封装一下, 减少或统一调用方处理
 */

/**
 * 调用接口, BaseException 记录日志后继续抛出, 其他异常返回 null
 */
suspend inline fun <T> apiCall(crossinline block: suspend () -> Response<T>): Response<T>? {
    return try {
        block()
    } catch (e: Exception) {
        // Only BaseException escapes, after being logged. Any other exception yields null, so
        // callers must treat null as a failure.
        if (e is BaseException) {
            LogUtils.error(e.message)
            throw e
        }
        null
    }
}

/**
 * Api 请求返回值处理
 * * 如果返回 ZallezoResponse.Success，将数据发送到 Flow
 * * 返回 ZallezoResponse.Failure，继续抛出异常，由协程父域处理
 */
@Throws(BaseException::class)
suspend inline fun <T> FlowCollector<T>.emitResponse(response: ZallezoResponse<out T>) {
    when (response) {
        is ZallezoResponse.Success -> {
            this.emit(response.data)
        }
        is ZallezoResponse.Failure -> throw response.error
    }
}

/**
 * 处理下层结果
 * onFailure 默认 LogUtils.l
 * onSuccess 默认不处理
 *
 */
suspend inline fun <T> Response<T>.handleResult(
    noinline onFailure: suspend (msg: String) -> Unit = {
        LogUtils.error(it)
    },
    noinline onSuccess: suspend (data: T) -> Unit = {},
) {
    // Success depends on the code string alone: the text 200 calls onSuccess with data, and any
    // other code passes msg to onFailure.
    if (this.code == "200") {
        onSuccess(this.data)
    } else {
        onFailure(this.msg)
    }
}

/**
 * 处理结果, 包装 Response 到 ZallezoResponse
 */
suspend inline fun <T> httpCall(enabled: Boolean = true, crossinline block: suspend () -> Response<T>): ZallezoResponse<out T> {
    try {
        val response = block()
        // Any exception thrown by block lands in the catch below.
        return ZallezoResponse.Success(response.code, response.msg, response.success, response.data as T)
    } catch (e: Exception) {
        if (e is BaseException) {
            // Token 过期相关的错误码
            if (e.code == 9300 ||
                (e.code >= 9401 && e.code <= 9406) ||
                e.code == 60000000 ||
                e.code == 60000001
            ) {
                LogUtils.log("httpCall", "Token过期，请重新登录")
                // Codes 9300, 9401 through 9406, 60000000 and 60000001 notify the network
                // interface if one is registered; for example, 9403 passes the range check. The
                // call still returns a Failure below.
                ZALLEZONetwork.networkInterface?.onNetworkStateChanged(e.code)
            }
            // Rebuilds the exception with the same code and a non-null message, turning a missing
            // message into an empty string.
            return ZallezoResponse.Failure(BaseException(e.code, e.message ?: ""))
        }

        // Other exceptions map to fixed codes with localized messages. For example, a
        // SocketTimeoutException becomes code 5 with timeout_error, and a ConnectException becomes
        // code 2 with network_error.
        return when (e) {
            is HttpException, is ConnectException, is UnknownHostException, is StreamResetException, is SocketException -> {
                ZallezoResponse.Failure(
                    BaseException(
                        2,
                        StringUtils.getString(R.string.network_error)
                    )
                )
            }
            is SSLException, is SSLHandshakeException -> {
                ZallezoResponse.Failure(
                    BaseException(
                        4,
                        StringUtils.getString(R.string.ssl_error)
                    )
                )
            }
            is SocketTimeoutException -> {
                ZallezoResponse.Failure(
                    BaseException(
                        5,
                        StringUtils.getString(R.string.timeout_error)
                    )
                )
            }
            is JSONException, is ParseException, is MalformedJsonException, is ClassCastException -> {
                ZallezoResponse.Failure(
                    BaseException(
                        1,
                        StringUtils.getString(R.string.data_format_error)
                    )
                )
            }
            else -> {
                // Any exception not matched above gets a BaseException built with its no-argument
                // constructor.
                ZallezoResponse.Failure(BaseException())
            }
        }
    }
}
