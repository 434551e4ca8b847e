/*
 * Exposes native actions to page script under the "common_js" namespace that getNameSpace returns,
 * and each @JavascriptInterface method takes the script's argument and answers through the
 * CompletionHandler. Methods that parse arguments or touch the UI start work on Dispatchers.IO via
 * launchSafe and parse JSON with Gson there. They then switch to Dispatchers.Main for calls on the
 * view, dialog or activity, and log any thrown exception through onError. Five of the six
 * launching methods complete the handler right after launch, before their block runs, while
 * openInBrowser completes from inside its Main block. Protocol-style requests go to ProcessUtil's
 * protocol process together with the activity, fragment and web view inherited from BaseJsObject.
 */
package com.zallezo.sdk.ditto.bridge.api

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.webkit.JavascriptInterface
import android.widget.Toast

import androidx.annotation.Keep

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.zallezo.sdk.ditto.annotations.jsbridge.JsBridgeObject
import com.zallezo.sdk.ditto.base.model.DestinationBean
import com.zallezo.sdk.ditto.base.model.JsResponseBean
import com.zallezo.sdk.ditto.base.utils.CommonUtil
import com.zallezo.sdk.ditto.bridge.model.CallPhoneModel
import com.zallezo.sdk.ditto.bridge.model.GetAlertModel
import com.zallezo.sdk.ditto.bridge.model.GetUrlModel
import com.zallezo.sdk.ditto.bridge.model.HeightModel
import com.zallezo.sdk.ditto.core.BaseJsObject
import com.zallezo.sdk.ditto.core.CompletionHandler
import com.zallezo.sdk.ditto.core.utils.ProcessUtil
import com.blankj.utilcode.util.GsonUtils
import com.zallezo.utils.LogUtils
import com.zallezo.utils.ScreenUtil
import com.blankj.utilcode.util.BarUtils
import com.zallezo.utils.ktx.launchSafe

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

@Keep
@JsBridgeObject
class CommonJsApi : BaseJsObject() {

    @JavascriptInterface
    fun callPhone(args: Any?, handler: CompletionHandler<Any>) {
        // Parsing runs on IO and dialPhone runs on Main because it uses the activity; a malformed
        // argument makes fromJson throw inside block, and onError only logs it.
        CoroutineScope(Dispatchers.IO).launchSafe {
            /**
             * 耗时业务执行区
             */
            block = {
                val model = GsonUtils.fromJson(args.toString(), CallPhoneModel::class.java)
                withContext(Dispatchers.Main) {
                    CommonUtil.dialPhone(model.phoneNo,activity)
                }
            }

            onError = { e ->
                LogUtils.log(Log.getStackTraceString(e))
            }
        }
        // This is sent right after launch, not after dialing, so the script gets code 1000
        // whatever the launched block later does.
        handler.complete(GsonUtils.toJson(JsResponseBean<String>(1000, null)))
    }

    @JavascriptInterface
    fun shareSelector(args: Any?, handler: CompletionHandler<Any>) {
        // Replies with a fixed plain string rather than a serialized JsResponseBean, like several
        // other methods below that return the same text.
        handler.complete("这是我给js的方法")
    }

    @JavascriptInterface
    fun singleShareAction(args: Any?, handler: CompletionHandler<Any>) {
        handler.complete("这是我给js的方法")
    }

    @JavascriptInterface
    fun copyLink(args: Any?, handler: CompletionHandler<Any>) {
        CoroutineScope(Dispatchers.IO).launchSafe {
            /**
             * 耗时业务执行区
             */
            block = {
                val model = GsonUtils.fromJson(args.toString(), GetUrlModel::class.java)
                withContext(Dispatchers.Main) {
                    // The clipboard write and the toast share one Main block; the copy uses
                    // activity while the toast uses context.
                    CommonUtil.copyToClipboard(model.url, activity)
                    Toast.makeText(context, "已复制到剪贴板", Toast.LENGTH_LONG).show()
                }
            }

            onError = { e ->
                LogUtils.log(Log.getStackTraceString(e))
            }
        }
        handler.complete(GsonUtils.toJson(JsResponseBean<String>(1000, null)))
    }

    @JavascriptInterface
    fun moreAction(args: Any?, handler: CompletionHandler<Any>) {
        // args is ignored, and a fixed protocol string is handed to the protocol process with the
        // current activity, fragment and web view.
        ProcessUtil.getProtocolProcess().handleProtocol(activity,fragment,getWebView(),"webview://navigation/showMore")
        handler.complete(GsonUtils.toJson(JsResponseBean<String>(1000, null)))
    }

    @JavascriptInterface
    fun browsePicBridge(args: Any?, handler: CompletionHandler<Any>) {
        handler.complete("这是我给js的方法")
    }

    @JavascriptInterface
    fun getWebViewData(args: Any?, handler: CompletionHandler<Any>) {
        handler.complete(GsonUtils.toJson(JsResponseBean<String>(1000, null)))
    }

    @JavascriptInterface
    fun refreshPage(args: Any?, handler: CompletionHandler<Any>) {
        CommonUtil.reloadWebView(getWebView())
        handler.complete(GsonUtils.toJson(JsResponseBean<String>(1000, null)))
    }

    @JavascriptInterface
    fun cropAndSaveWebImage(args: Any?, handler: CompletionHandler<Any>) {
        handler.complete("这是我给js的方法")
    }

    @JavascriptInterface
    fun openNative(args: Any?, handler: CompletionHandler<Any>) {
        // Text that is not JSON makes the JSONObject constructor throw straight out of this
        // method, because nothing here catches it.
        val json = JSONObject(args.toString())
        // Without a "protocol" key nothing is dispatched and complete is never called.
        if(json.has("protocol")){
            val protocolStr = json.getString("protocol")
            // The same handler goes to handleProtocolWithCallback and is then completed here with
            // code 1000.
            ProcessUtil.getProtocolProcess().handleProtocolWithCallback(activity,fragment,getWebView(),protocolStr,handler)
            handler.complete(GsonUtils.toJson(JsResponseBean<String>(1000, null)))
        }
    }

    @JavascriptInterface
    fun showNavigation(args: Any, handler: CompletionHandler<Any>) {
        CoroutineScope(Dispatchers.IO).launchSafe {
            /**
             * 耗时业务执行区
             */
            block = {
                val model = GsonUtils.fromJson(args.toString(), DestinationBean::class.java)
                withContext(Dispatchers.Main) {
                    // The parsed DestinationBean is passed whole to navigate on Main, since it
                    // drives the web view.
                    getWebView().navigate(model)
                }
            }
            onError = { e ->
                LogUtils.log(Log.getStackTraceString(e))
            }
        }
        handler.complete(GsonUtils.toJson(JsResponseBean<String>(1000, null)))
    }

    @JavascriptInterface
    fun getLocation(args: Any?, handler: CompletionHandler<Any>) {
        handler.complete(GsonUtils.toJson(JsResponseBean<String>(1000, null)))
    }

    @JavascriptInterface
    fun logout(args: Any?, handler: CompletionHandler<Any>) {
        // Only shows a toast; the handler is never completed and args is not read.
        Toast.makeText(context, "用户信息根据后期服务器返回给到", Toast.LENGTH_LONG).show()
    }

    @JavascriptInterface
    fun openInBrowser(args: Any?, handler: CompletionHandler<Any>) {
        CoroutineScope(Dispatchers.IO).launchSafe {
            /**
             * 耗时业务执行区
             */
            block = {
                val model = GsonUtils.fromJson(args.toString(), GetUrlModel::class.java)
                withContext(Dispatchers.Main) {
                    Toast.makeText(context, model.url, Toast.LENGTH_LONG).show()
                    if (model.url?.startsWith("http") == true) {
                        val uri = Uri.parse(model.url)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        activity.startActivity(intent)
                    }else{
                        Toast.makeText(context, "请输入http://开头的合法网址", Toast.LENGTH_LONG).show()
                    }
                    /**
                     * 耗时业务完成后，返回结果给h5
                     */
                    handler.complete(GsonUtils.toJson(JsResponseBean<String>(1000, null)))
                }
            }
            onError = { e ->
                LogUtils.log(Log.getStackTraceString(e))
            }
        }
    }

    @JavascriptInterface
    fun downLoadH5Handler(args: Any?, handler: CompletionHandler<Any>) {
        handler.complete("这是我给js的方法")
    }

    @JavascriptInterface
    fun getUserInfo(args: Any?, handler: CompletionHandler<Any>) {
        // Like logout, this only shows a toast and never completes the handler.
        Toast.makeText(context, "用户信息根据后期服务器返回给到", Toast.LENGTH_LONG).show()
    }

    @JavascriptInterface
    fun moduleHandler(args: Any?, handler: CompletionHandler<Any>) {
        // Follows the same flow as openNative: it parses JSON, requires a "protocol" key,
        // dispatches with the handler and then completes with code 1000.
        val json = JSONObject(args.toString())
        if(json.has("protocol")){
            val protocolStr = json.getString("protocol")
            ProcessUtil.getProtocolProcess().handleProtocolWithCallback(activity,fragment,getWebView(),protocolStr,handler)
            handler.complete(GsonUtils.toJson(JsResponseBean<String>(1000, null)))
        }
    }

    @JavascriptInterface
    fun getDeviceInfo(args: Any?, handler: CompletionHandler<Any>) {
        //设备信息
        CommonUtil.getManufacturer()//品牌
        CommonUtil.getModel() //型号
        CommonUtil.getDevice() //设备名

        // The toast joins manufacturer, model and device with no separator, so "Acme", "X1" and
        // "x1" show as "AcmeX1x1". The reply itself carries no device data.
        Toast.makeText(
            context,
            CommonUtil.getManufacturer() + CommonUtil.getModel() + CommonUtil.getDevice(),
            Toast.LENGTH_LONG
        ).show()
        handler.complete(GsonUtils.toJson(JsResponseBean<String>(1000, null)))
    }

    @JavascriptInterface
    fun alertBridge(args: Any?, handler: CompletionHandler<Any>) {
        CoroutineScope(Dispatchers.IO).launchSafe {
            /**
             * 耗时业务执行区
             */
            block = {
                val model = GsonUtils.fromJson(args.toString(), GetAlertModel::class.java)
                withContext(Dispatchers.Main) {
                    // The negative button is labelled from rightButton and the positive one from
                    // leftButton. Each click is forwarded to a helper that passes the dialog and
                    // the clicked button's value to the tracking library.
                    AlertDialog.Builder(activity)
                        .setTitle(model.title)
                        .setMessage(model.message)
                        .setNegativeButton(model.rightButton) { di, i ->
                            trackNegativeButton(di, i)
                        }
                        .setPositiveButton(model.leftButton) { di, i ->
                            trackPositiveButton(di, i)
                        }
                        .create()
                        .show()
                }
            }
            onError = { e ->
                LogUtils.log(Log.getStackTraceString(e))
            }
        }
        handler.complete(GsonUtils.toJson(JsResponseBean<String>(1000, null)))
    }

    @SensorsDataInstrumented
    private fun trackNegativeButton(di: DialogInterface, i: Int) {
        SensorsDataAutoTrackHelper.trackDialog(di, i)
    }

    @SensorsDataInstrumented
    private fun trackPositiveButton(di: DialogInterface, i: Int) {
        SensorsDataAutoTrackHelper.trackDialog(di, i)
    }

    @JavascriptInterface
    fun getBridgeVersion(args: Any?, handler: CompletionHandler<Any>) {
        // Returns hand-written JSON with code 1000 and a data.msg field instead of a serialized
        // JsResponseBean.
        handler.complete("{\"code\":1000,\"data\":{ \"msg\": \"成功收到\" }}")
    }

    @JavascriptInterface
    fun cutImageBridge(args: Any?, handler: CompletionHandler<Any>) {
        handler.complete("这是我给js的方法")
    }

    @JavascriptInterface
    fun capturePicBridge(args: Any?, handler: CompletionHandler<Any>) {
        handler.complete("这是我给js的方法")
    }

    @JavascriptInterface
    fun changeOrientation(args: Any?, handler: CompletionHandler<Any>) {
        CoroutineScope(Dispatchers.IO).launchSafe {
            block = {
                if (args.toString().contains("landscape")) {
                    CommonUtil.setOrientation(true, activity)
                }else if (args.toString().contains("portrait")) {
                    CommonUtil.setOrientation(false, activity)
                }
            }
            onError = { e ->
                LogUtils.log(Log.getStackTraceString(e))
            }
        }
        handler.complete(GsonUtils.toJson(JsResponseBean(1000, null)))
    }

    @JavascriptInterface
    fun getScreenHeight(args: Any?, handler: CompletionHandler<Any>) {
        // The real screen height is wrapped in a HeightModel and sent as the data of a code-1000
        // response; the status bar and web view heights below use the same shape.
        val screenHeight = ScreenUtil.getRealScreenHeight()
        handler.complete(GsonUtils.toJson(JsResponseBean(1000, HeightModel(screenHeight))))
    }

    @JavascriptInterface
    fun getStatusBarHeight(args: Any?, handler: CompletionHandler<Any>) {
        val statusBarHeight = BarUtils.getStatusBarHeight()
        handler.complete(GsonUtils.toJson(JsResponseBean(1000, HeightModel(statusBarHeight))))
    }

    @JavascriptInterface
    fun getWebviewHeight(args: Any?, handler: CompletionHandler<Any>) {
        // Reads the nullable webView property rather than getWebView(); a missing view reports 0,
        // and so does one that has not been measured yet.
        val measuredHeight = webView?.measuredHeight ?: 0
        handler.complete(GsonUtils.toJson(JsResponseBean(1000, HeightModel(measuredHeight))))
    }

    /**
     * Namespace string these bridge methods are grouped under when the object is registered.
     */
    override fun getNameSpace(): String {
        return "common_js"
    }
}
