/*
 * Receives the captured photo file, which the callback type allows to be null.
 */
package com.zallezo.sdk.photochoose.listener

import java.io.File

/**
 * @title 拍照结果监听
 */
interface CameraResultListener {
    fun onResult(file: File?)
}
