/*
 * Runs one share request: share launches a coroutine on the main dispatcher, checks the content
 * against its type, picks a handler from the platform and hands the content to it. Results come
 * back through the shared ShareLiveData streams, which observeResults watches for the caller's
 * listener, using the context as lifecycle owner. The listener is stored in ShareLiveData and the
 * observers are attached before the handler runs. The stored listener is cleared when the owning
 * lifecycle is destroyed.
 */
package com.zallezo.lib.share

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import com.zallezo.lib.share.data.IImageConverter
import com.zallezo.lib.share.data.ImageObject
import com.zallezo.lib.share.data.ProgramObject
import com.zallezo.lib.share.data.TextObject
import com.zallezo.lib.share.data.WebObject
import com.zallezo.lib.share.handler.ClipboardShareHandler
import com.zallezo.lib.share.handler.ShareHandler
import com.zallezo.lib.share.handler.WeChatMomentHandler
import com.zallezo.lib.share.handler.WeChatSessionHandler
import com.zallezo.lib.share.util.observeOnce
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Instances are made only through create2, and each call there builds a new one bound to the given
 * context.
 */
class ShareAPI private constructor(context: Context) : LifecycleObserver {
    private val context: Context

    init {
        this.context = context
        // Registering as an observer is what lets onDestroy run on ON_DESTROY; a plain Context
        // gets no such cleanup.
        if (context is LifecycleOwner) {
            val lifecycleOwner = context
            lifecycleOwner.lifecycle.addObserver(this)
        }
    }

    // Checks that the share object carries the data its content type needs.
    private suspend fun checkParams(content: ShareContent): Boolean {
        var result = false
        when (content.getContentType()) {
            ShareContent.TYPE_TEXT -> result =
                !TextUtils.isEmpty((content.shareObject as TextObject).text)
            ShareContent.TYPE_IMAGE -> {
                val converter: IImageConverter =
                    (content.shareObject as ImageObject).converter
                // A file passes only if it exists, a resource only with an id above 0 (an id of 0
                // fails), a bitmap always passes, a URL must be non-empty, and any other converter
                // fails.
                result = when (converter) {
                    is ImageObject.FileConverter -> {
                        converter.asFile()!!.exists()
                    }
                    is ImageObject.ResConverter -> {
                        converter.asResId()!! > 0
                    }
                    is ImageObject.BitmapConverter -> {
                        true
                    }
                    is ImageObject.UrlConverter -> {
                        !TextUtils.isEmpty(converter.asUrl())
                    }
                    else -> {
                        false
                    }
                }
            }
            ShareContent.TYPE_WEB -> result =
                !TextUtils.isEmpty((content.shareObject as WebObject).webPageUrl)
            ShareContent.TYPE_PROGRAM -> result =
                !TextUtils.isEmpty((content.shareObject as ProgramObject).userName)
            else -> result = false
        }
        return result
    }

    private fun observeResults(listener: ShareListener?) {
        // Results reach the listener only when there is a listener and the context is a
        // LifecycleOwner; otherwise nothing is observed here.
        if (listener != null && context is LifecycleOwner) {
            // Observers left from an earlier share on the same owner are dropped first, so an
            // older listener is not told about this share's result.
            ShareLiveData.successLiveData.removeObservers(context)
            ShareLiveData.errorLiveData.removeObservers(context)
            ShareLiveData.cancelLiveData.removeObservers(context)
            ShareLiveData.successLiveData.observeOnce(
                context,
                Observer { sharePlatform: SharePlatform? ->
                    this.notifySuccess(
                        listener,
                        sharePlatform
                    )
                })
            ShareLiveData.errorLiveData.observeOnce(context, Observer { shareError: ShareError ->
                this.notifyError(
                    listener,
                    shareError
                )
            })
            ShareLiveData.cancelLiveData.observeOnce(
                context,
                Observer { sharePlatform: SharePlatform? ->
                    this.notifyCancel(
                        listener,
                        sharePlatform
                    )
                })
        }
    }

    private fun notifySuccess(
        listener: ShareListener,
        sharePlatform: SharePlatform?
    ) {
        listener.onSuccess()
    }

    private fun notifyError(listener: ShareListener, shareError: ShareError) {
        listener.onError(shareError)
    }

    private fun notifyCancel(
        listener: ShareListener,
        sharePlatform: SharePlatform?
    ) {
        listener.onCancel()
    }

    fun share(shareContent: ShareContent) {
        // The main dispatcher lets checkParams suspend while the handler and the listener
        // callbacks run on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            if (checkParams(shareContent)) {
                var handler: ShareHandler? = null
                // Only TXT, WECHAT and WECHAT_MOMENT get a handler; for WEIBO, QQ or a null
                // platform, onStart still fires but handler?.share does nothing.
                when (shareContent.platform) {
                    SharePlatform.TXT -> handler = ClipboardShareHandler(context)
                    SharePlatform.WECHAT -> handler = WeChatSessionHandler(context)
                    SharePlatform.WECHAT_MOMENT -> handler = WeChatMomentHandler(context)
                    else -> {}
                }
                shareContent.listener?.onStart()
                // The listener is stored and the observers are attached before handler.share, so a
                // result posted while the handler runs is still delivered.
                ShareLiveData.listener = shareContent.listener
                observeResults(shareContent.listener)
                handler?.share(shareContent)
            } else {
                // When the check fails, onStart is never called and nothing is shared; the error
                // carries code 0, a fixed message and an empty detail.
                shareContent.listener?.onError(
                    ShareError(
                        shareContent.platform,
                        0, "必要参数不正确", ""
                    )
                )
            }
        }
    }

    /**
     * Clearing the shared listener keeps ShareLiveData from holding it after the owner is gone.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        ShareLiveData.listener = null
    }

    companion object {
        fun create2(context: Context): ShareAPI {
            return ShareAPI(context)
        }
    }
}
