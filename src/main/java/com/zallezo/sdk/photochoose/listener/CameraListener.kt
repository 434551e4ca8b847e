/*
 * Camera view callback: result URL on success, or error code, message and cause.
 */
package com.zallezo.sdk.photochoose.listener

/**
 * @title 自定义相机监听
 */
interface CameraListener {
    fun onSuccess(url: String)
    fun onError(code: Int, msg: String?, error: Throwable?)
}
