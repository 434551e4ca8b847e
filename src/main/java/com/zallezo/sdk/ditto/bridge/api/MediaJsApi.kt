/*
 * Exposes a JavaScript-callable bridge object under the "media_js" namespace. Its photo call
 * answers the page with a fixed JSON response.
 */
package com.zallezo.sdk.ditto.bridge.api

import android.webkit.JavascriptInterface
import com.zallezo.sdk.ditto.annotations.jsbridge.JsBridgeObject
import com.zallezo.sdk.ditto.base.model.JsResponseBean
import com.zallezo.sdk.ditto.core.BaseJsObject
import com.zallezo.sdk.ditto.core.CompletionHandler
import com.blankj.utilcode.util.GsonUtils

@JsBridgeObject
class MediaJsApi : BaseJsObject(){

    override fun getNameSpace(): String {
        return "media_js"
    }

    /**
     * 拍照
     * */
    @JavascriptInterface
    fun takePhoto(args: Any?, handler: CompletionHandler<String>?) {
        // The args value is never read, so every call takes the same path whatever the page sends.
        webView.isResource2()
        // Replies with code 1000 and null data, serialized with Gson. Because the handler is
        // nullable, a missing handler means no reply is sent.
        handler?.complete(GsonUtils.toJson(JsResponseBean<String>(code = 1000, data = null)))

    }

}
