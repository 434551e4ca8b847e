/*
 * Exposes page-stack operations to JavaScript in the hosting WebView. These cover closing the
 * current page, reading data passed in or returned from a later page, tagging the top page and
 * finishing back to a tag, opening pages from a protocol string, and returning data to the
 * previous page. Each bridge call parses the string form of its argument as a JSON object. It
 * answers through the CompletionHandler with a Gson-serialized JsResponseBean, code 1000 on
 * success and 4001 with PARAM_ERROR on rejected input. The activity, fragment and WebView come
 * from BaseJsObject, and tag bookkeeping goes through the shared ActivityStackManageUtil.
 */
package com.zallezo.sdk.ditto.stack

import android.app.Activity
import android.content.Intent
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import com.zallezo.sdk.ditto.annotations.jsbridge.JsBridgeObject
import com.zallezo.sdk.ditto.base.model.JsResponseBean
import com.zallezo.sdk.ditto.base.utils.ActivityStackManageUtil
import com.zallezo.sdk.ditto.core.BaseJsObject
import com.zallezo.sdk.ditto.core.CompletionHandler
import com.zallezo.sdk.ditto.core.DittoConsts
import com.zallezo.sdk.ditto.core.utils.ProcessUtil
import com.blankj.utilcode.util.GsonUtils
import org.json.JSONException
import org.json.JSONObject

@Keep
@JsBridgeObject
class StackManageJsApi : BaseJsObject() {
    private var NAME_SPACE = "stack_js"
    /**
     * Used both as the JSON key in bridge arguments and as the intent extra key read by
     * getWebVCDataBridge.
     */
    private val EXTRA_H5_DATA = "data"
    private val EXTRA_H5_TAG: String = "tagStr"
    private val TYPE_BACK: String = "Back"
    private val TYPE: String = "type"

    /**
     * controlWebVCBridge 方法作用：A进入B，B内部关闭B页面；
     *         pushWebVCBridge + controlWebVCBridge = popAndPushVC.
     * @param data JSON格式的对象数据
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun controlWebVCBridge(data: Any, handler: CompletionHandler<String>) {
        val jsonObject = JSONObject(data.toString())
        // Kotlin == calls equals, so only the string action "close" matches; any other value or a
        // missing key gets 4001.
        if (jsonObject.has("action") && jsonObject.get("action") == "close") {
            fragment.requireActivity().finish()
            handler.complete(
                GsonUtils.toJson(JsResponseBean(1000, null))
            )
        } else {
            handler.complete(
                GsonUtils.toJson(JsResponseBean(4001, null, DittoConsts.VALUE.PARAM_ERROR))
            )
        }
    }

    override fun getNameSpace(): String {
        return NAME_SPACE
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun getWebVCDataBridge(data: Any?, handler: CompletionHandler<String>?) {
        if (data == null) {
            handler?.complete(
                GsonUtils.toJson(
                    JsResponseBean(
                        4001,
                        null,
                        DittoConsts.VALUE.PARAM_ERROR
                    )
                )
            )
            return
        }

        // A missing type key is rejected, while a non-JSON argument throws JSONException out of
        // the bridge call.
        if (!JSONObject(data.toString()).has(TYPE)) {
            handler?.complete(
                GsonUtils.toJson(
                    JsResponseBean(
                        4001,
                        null,
                        DittoConsts.VALUE.PARAM_ERROR
                    )
                )
            )
            return
        }

        // Type Back reads the value a later page returned, stored under TRIGGER_VALUE; any other
        // type reads the "data" extra this page was opened with.
        if (TYPE_BACK == JSONObject(data.toString()).getString(TYPE)) {
            if (fragment.requireActivity().intent.hasExtra(DittoConsts.VALUE.TRIGGER_VALUE)) {
                val callbackDataTmp = fragment.requireActivity().intent.getStringExtra(
                    DittoConsts.VALUE.TRIGGER_VALUE
                )
                // If the extra exists but holds null, or there is no handler, control falls
                // through to the plain success response at the end.
                if (callbackDataTmp != null && handler != null) {
                    // For example, a stored value "abc" is answered as code 1000 with a
                    // ResDataSuccessBean whose data is "abc".
                    handler.complete(
                        GsonUtils.toJson(
                            JsResponseBean(
                                1000,
                                ResDataSuccessBean(callbackDataTmp),
                                null
                            )
                        )
                    )
                    return
                }
            } else {
                completeSuccess(handler)
                return
            }
        } else {
            val callbackData = fragment.requireActivity().intent.getStringExtra(
                EXTRA_H5_DATA
            )

            if (callbackData != null && handler != null) {
                handler.complete(
                    GsonUtils.toJson(
                        JsResponseBean(
                            1000,
                            ResDataSuccessBean(callbackData),
                            null
                        )
                    )
                )
                return
            }
        }

        completeSuccess(handler)
    }

    /**
     * 通过Tag，打开WebViewActivity页面
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun openWebVCByTagBridge(data: Any?, handler: CompletionHandler<String>?) {
        // A null argument becomes the text "null", which is not a JSON object, so parsing throws
        // here.
        val hasTagKey = JSONObject(data.toString()).has(EXTRA_H5_TAG)
        if (!hasTagKey) {
            handler?.complete(
                GsonUtils.toJson(
                    JsResponseBean(
                        4001, null, DittoConsts.VALUE.PARAM_ERROR
                    )
                )
            )
            return
        }

        val util = ActivityStackManageUtil.getOrCreate()

        // This is false when the stack util is unavailable or finishToTag reports no match, and
        // both cases are answered with 4001.
        val isResult = util != null && util.finishToTag(JSONObject(data.toString()).getString(EXTRA_H5_TAG))

        if (isResult) {
            handler?.complete(
                GsonUtils.toJson(
                    JsResponseBean(
                        1000, null
                    )
                )
            )
        } else {
            handler?.complete(
                GsonUtils.toJson(
                    JsResponseBean(
                        4001, null, DittoConsts.VALUE.PARAM_ERROR
                    )
                )
            )
        }
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun pushWebVCBridge(data: Any?, handler: CompletionHandler<Any>) {
        // Push and popAndPush share one path, so any difference between them lies in the protocol
        // string the page sends.
        this.processToGo(data, handler)
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun popAndPushVCBridge(data: Any?, handler: CompletionHandler<Any>) {
        this.processToGo(data, handler)
    }

    /**
     * pushWebVC  popAndPushVC 方法作用：A进入B，B再跳转C页面
     * @param data JSON格式的对象数据
     */
    private fun processToGo(data: Any?, completionHandler: CompletionHandler<Any>) {
        val obj = JSONObject(data.toString())
        // push popandpush
        if (obj.has("protocol")) {
            // The completion handler is passed on, so on this branch the protocol handler sends
            // the reply, not this method.
            val protocol = obj.getString("protocol")
            val protocolProcess = ProcessUtil.getProtocolProcess()
            protocolProcess
                .handleProtocolWithCallback(
                    activity, fragment, webView,
                    protocol, completionHandler
                )
        } else {
            completionHandler.complete(
                GsonUtils.toJson(JsResponseBean(4001, null, DittoConsts.VALUE.PARAM_ERROR))
            )
        }
    }

    /**
     * Success with no payload, shared by the getWebVCDataBridge fallbacks.
     */
    private fun completeSuccess(handler: CompletionHandler<String>?) {
        handler?.complete(
            GsonUtils.toJson(
                JsResponseBean(
                    1000, null, null
                )
            )
        )
    }

    /**
     * 存储tag
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun setWebViewTagBridge(data: Any?, handler: CompletionHandler<String>?) {
        val hasTagKey = JSONObject(data.toString()).has(EXTRA_H5_TAG)
        if (!hasTagKey) {
            handler?.complete(
                GsonUtils.toJson(
                    JsResponseBean(
                        4001,
                        null,
                        DittoConsts.VALUE.PARAM_ERROR
                    )
                )
            )
            return
        }

        val util = ActivityStackManageUtil.getOrCreate()

        if (util != null) {
            // Tags the page currently on top of the shared stack; success is reported even when no
            // stack util exists.
            util.putTopTag(JSONObject(data.toString()).getString(EXTRA_H5_TAG))
        }

        handler?.complete(
            GsonUtils.toJson(JsResponseBean(1000, null))
        )
    }

    /**
     * 触发回调
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun triggleWebVCCallbackBridge(data: Any?, handler: CompletionHandler<String>?) {
        // Null data and a missing "data" key both give 4001, while non-JSON text throws.
        val hasDataKey = data != null && JSONObject(data.toString()).has(EXTRA_H5_DATA)
        if (hasDataKey) {
            val intent = Intent()
            intent.putExtra(
                DittoConsts.VALUE.TRIGGER_VALUE,
                JSONObject(data.toString()).getString(EXTRA_H5_DATA)
            )

            // 触发回调，返回给上一个VC页面
            fragment.requireActivity().setResult(Activity.RESULT_OK, intent)
            handler?.complete(
                GsonUtils.toJson(
                    JsResponseBean(1000, null)
                )
            )
        } else {
            handler?.complete(
                GsonUtils.toJson(
                    JsResponseBean(
                        4001,
                        null,
                        DittoConsts.VALUE.PARAM_ERROR
                    )
                )
            )
        }
    }
}
