/*
 * Exposes navigation-bar commands to page JavaScript through a bridge object. Each UI method
 * parses the message's string form into a model bean with Gson on an IO coroutine. It then
 * switches to the main dispatcher and applies the bean through the hosting WebViewFragment's
 * navigation instruction. Finally it completes the handler with JSON holding code 1000 and no
 * data. If the navigation instruction is null, the UI change is skipped but the handler still
 * completes. callProgress instead streams timed values through the handler's progress channel.
 */
package com.zallezo.sdk.ditto.webviewui.jsapi

import android.os.SystemClock
import android.util.Log
import android.webkit.JavascriptInterface

import androidx.annotation.Keep

import com.zallezo.sdk.ditto.annotations.jsbridge.JsBridgeObject
import com.zallezo.sdk.ditto.base.model.JsResponseBean
import com.zallezo.sdk.ditto.core.BaseJsObject
import com.zallezo.sdk.ditto.core.CompletionHandler
import com.zallezo.sdk.ditto.navigation.impl.NavigationInstructionImpl
import com.zallezo.sdk.ditto.navigation.model.BtnBean
import com.zallezo.sdk.ditto.navigation.model.CenterMode
import com.zallezo.sdk.ditto.navigation.model.ChangeBarStyleBean
import com.zallezo.sdk.ditto.webviewui.WebViewFragment
import com.blankj.utilcode.util.GsonUtils
import com.zallezo.utils.LogUtils
import com.zallezo.utils.ktx.launchSafe

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

@Keep
@JsBridgeObject
class ToolBarCallApi : BaseJsObject() {
    /**
     * Incremented once per changeTitleBarStyle call, on an IO-dispatcher thread.
     */
    private var index = 0

    // Reports a fixed sequence of progress values, one per second, then a final marker value
    @JavascriptInterface
    fun callProgress(msg: Any?, handler: CompletionHandler<Int>) {
        // Each call builds a new scope of its own, so the work is not cancelled with the fragment.
        CoroutineScope(Dispatchers.IO).launchSafe {
            block = {
                listOf(1, 2, 3, 5, 8, 11, 14, 99).asFlow().onEach {
                    // The sleep blocks an IO thread before each value is emitted, and flowOn keeps
                    // that upstream work on IO. With eight values, the last one arrives after
                    // about eight seconds.
                    SystemClock.sleep(1000)
                }.flowOn(Dispatchers.IO).onCompletion {
                    // onCompletion runs after the eighth value, and also if the flow ends through
                    // an exception or cancellation. So the page receives 666999 after whatever
                    // values were delivered.
                    handler.setProgressData(666999)
                }.collect { data ->
                    handler.setProgressData(data)
                }
            }
        }
    }

    /**
     * Applies a ChangeBarStyleBean to the bar. This is the only method here that sets onError.
     */
    @JavascriptInterface
    fun changeTitleBarStyle(msg: Any, handler:CompletionHandler<String>){
        CoroutineScope(Dispatchers.IO).launchSafe {
            block = {
                index++
                val styleBean = GsonUtils.fromJson(msg.toString(), ChangeBarStyleBean::class.java)
                withContext(Dispatchers.Main) {
                    (fragment as WebViewFragment).getNavigationInstruction()?.changeBarStyle(styleBean)
                    // The UI methods all reply with this same code-1000, null-data body once the
                    // change has been handed to the navigation instruction.
                    val defaultResponse = JsResponseBean<String>(1000, null)
                    val responseJson = GsonUtils.toJson(defaultResponse)
                    handler.complete(responseJson)
                }
            }
            // A Gson parse failure or a failed fragment cast is logged here as a stack trace. On
            // that path handler.complete is never reached, so the page gets no reply.
            onError = {
                LogUtils.error(Log.getStackTraceString(it))
            }
        }
    }

    /**
     * Replaces the bar's center area with the parsed CenterMode through updateCenterMode.
     */
    @JavascriptInterface
    fun changeWebViewTitle(msg: Any, handler:CompletionHandler<String>) {
        CoroutineScope(Dispatchers.IO).launchSafe {
            block = {
                val centerBean = GsonUtils.fromJson(msg.toString(), CenterMode::class.java)
                withContext(Dispatchers.Main) {
                    (fragment as WebViewFragment).getNavigationInstruction()?.updateCenterMode(centerBean)
                    val defaultResponse = JsResponseBean<String>(1000, null)
                    val responseJson = GsonUtils.toJson(defaultResponse)
                    handler.complete(responseJson)
                }
            }
        }
    }

    /**
     * Uses the same parse-and-addBtn path as setButtonStyle and updateButtonStyle. All three pass
     * the page's BtnBean to addBtn unchanged, so their effect depends only on the fields the page
     * sends.
     */
    @JavascriptInterface
    fun hideButton(msg : Any, handler:CompletionHandler<String>) {
        CoroutineScope(Dispatchers.IO).launchSafe {
            block = {
                val btnBean = GsonUtils.fromJson(msg.toString(), BtnBean::class.java)
                withContext(Dispatchers.Main) {
                    (fragment as WebViewFragment).getNavigationInstruction()?.addBtn(btnBean)
                    val defaultResponse = JsResponseBean<String>(1000, null)
                    val responseJson = GsonUtils.toJson(defaultResponse)
                    handler.complete(responseJson)
                }
            }
        }

    }

    @JavascriptInterface
    fun setButtonStyle(msg : Any, handler:CompletionHandler<String>) {
        CoroutineScope(Dispatchers.IO).launchSafe {
            block = {
                val btnBean = GsonUtils.fromJson(msg.toString(), BtnBean::class.java)
                withContext(Dispatchers.Main) {
                    (fragment as WebViewFragment).getNavigationInstruction()?.addBtn(btnBean)
                    val defaultResponse = JsResponseBean<String>(1000, null)
                    val responseJson = GsonUtils.toJson(defaultResponse)
                    handler.complete(responseJson)
                }
            }
        }
    }

    @JavascriptInterface
    fun setCloseButtonStyle(msg : Any, handler:CompletionHandler<String>) {
        CoroutineScope(Dispatchers.IO).launchSafe {
            // Three fields are overwritten after parsing, so the page cannot set them for the
            // close button.
            block = {
                val btnBean = GsonUtils.fromJson(msg.toString(), BtnBean::class.java)
                btnBean.mode = NavigationInstructionImpl.leftSecMode
                btnBean.click = "Close"
                btnBean.enable = btnBean.show
                withContext(Dispatchers.Main) {
                    (fragment as WebViewFragment).getNavigationInstruction()?.addBtn(btnBean)
                    val defaultResponse = JsResponseBean<String>(1000, null)
                    val responseJson = GsonUtils.toJson(defaultResponse)
                    handler.complete(responseJson)
                }
            }
        }
    }

    @JavascriptInterface
    fun updateButtonStyle(msg : Any, handler:CompletionHandler<String>) {
        CoroutineScope(Dispatchers.IO).launchSafe {
            block = {
                val btnBean = GsonUtils.fromJson(msg.toString(), BtnBean::class.java)
                withContext(Dispatchers.Main) {
                    (fragment as WebViewFragment).getNavigationInstruction()?.addBtn(btnBean)
                    val defaultResponse = JsResponseBean<String>(1000, null)
                    val responseJson = GsonUtils.toJson(defaultResponse)
                    handler.complete(responseJson)
                }
            }
        }
    }

    /**
     * The page reaches these bridge methods under this namespace; renaming it breaks every
     * existing page call.
     */
    override fun getNameSpace(): String {
        return "navigation_js"
    }


}
