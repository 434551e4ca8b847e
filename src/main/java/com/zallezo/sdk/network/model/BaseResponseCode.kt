/*
 * Holds the shared status code string that marks a successful response.
 */
package com.zallezo.sdk.network.model

/**
 * @title 通用状态码
 */
open class BaseResponseCode {
    companion object {
        const val SUCCESS_CODE = "200" // 返回成功的code码
    }
}
