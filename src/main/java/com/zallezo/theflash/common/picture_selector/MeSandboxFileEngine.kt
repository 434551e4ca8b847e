/*
 * Copies a picked file into the app's sandbox storage with SandboxTransformUtils and reports the
 * original path paired with the copy's path to the selector callback, on the calling thread.
 */
package com.zallezo.theflash.common.picture_selector

import android.content.Context
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils

/**
 * App sandbox，获取本地文件
 */
class MeSandboxFileEngine : UriToFileTransformEngine {
    override fun onUriToFileAsyncTransform(
        context: Context,
        srcPath: String,
        mineType: String,
        call: OnKeyValueResultCallbackListener
    ) {
        val sandboxPath = SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType)
        call.onCallback(srcPath, sandboxPath)
    }
}
