/*
 * IOException carrying an integer code, so interceptors and authenticators can throw it through an
 * OkHttp call. Unless given, the code is -1 and the message is the localized unknown-error text.
 * The constants group codes: 1–5 for client-side failures, 9300 and 9401–9406 for login states,
 * 60000000/60000001 for relogin and token expiry, and 51001 for a canceled order.
 */
package com.zallezo.sdk.network.exception

import com.zallezo.sdk.network.R
import com.blankj.utilcode.util.StringUtils
import java.io.IOException

/**
 * The default message is read from resources only when no message argument is passed; an explicit
 * null, as TokenAuthenticator passes, leaves it null. The code stays mutable after construction.
 */
open class BaseException(
    var code: Int = CODE_DEFAULT,
    message: String? = StringUtils.getString(R.string.unknown_error)
) : IOException(message) {
    companion object {
        /**
         * 登录失效
         */
        const val CODE_LOG_OUT = 9300
        const val CODE_DEFAULT = -1
        const val CODE_RELOGIN: Int = 60000000
        const val CODE_TOKEN_EXIPRED: Int = 60000001

        /**
         * 登录失效
         */
        const val CODE_ABNORMAL_LOGIN = 9401

        /**
         * 重新登录
         */
        const val CODE_TOKEN_INAUTHENTIC = 9402

        /**
         * 用户中心token过期
         */
        const val CODE_TOKEN_EXPIRED_USER_CENTER = 9403

        /**
         * 其它设备登录
         */
        const val CODE_TOKEN_LOGIN_OTHER_DEVICES = 9404

        /**
         * 被提下线
         */
        const val CODE_TOKEN_LOGIN_KICKED_OFFLINE = 9405

        /**
         * 登录过期
         */
        const val CODE_TOKEN_LOGIN_INEFFECTIVE = 9406

        /**
         * json 解析错误
         */
        const val CODE_JSON_PARSE_ERROR = 1

        /**
         * 网络错误
         */
        const val CODE_NETWORK_ERROR = 2

        /**
         * http返回状态码错误
         */
        const val CODE_STATUS_CODE_ERROR = 3
        const val CODE_SSL_ERROR = 4

        /**
         * 请求超时
         */
        const val CODE_TIMEOUT_ERROR = 5

        /**
         *  订单取消
         */
        const val CODE_ORDER_CANCELED = 51001
    }
}
