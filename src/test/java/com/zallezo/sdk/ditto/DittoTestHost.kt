package com.zallezo.sdk.ditto

import android.app.Application
import android.content.Intent
import android.os.Looper
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.zallezo.sdk.ditto.core.DWebView
import com.zallezo.sdk.ditto.webviewui.WebViewActivity
import com.zallezo.sdk.ditto.webviewui.WebViewFragment
import com.zallezo.toast.AppToast
import com.zallezo.toast.style.ToastXdStyle
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the app does at start for the web container, on the JVM where there is no dex to scan. */
fun startDitto(): Application {
    val app = RuntimeEnvironment.getApplication()
    Utils.init(app)
    AppToast.init(app, ToastXdStyle(app))
    // ARouter finds its route tables by a dex scan: register them by name, then init for this test's app.
    listOf(ARouter::class.java, Class.forName("com.alibaba.android.arouter.launcher._ARouter"))
        .forEach { it.getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false) }
    val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java).apply { isAccessible = true }
    listOf("Root\$\$arouterapi", "Providers\$\$arouterapi", "Root\$\$dittowebviewui", "Providers\$\$dittowebviewui")
        .forEach { register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$$it") }
    ARouter.init(app)
    return app
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Opens a web page the way the app does: ARouter to /webview/webview, then the activity it started. */
fun openWebView(url: String, mode: Int = 10001, data: String? = null): WebViewActivity {
    ARouter.getInstance().build("/webview/webview").withString("url", url).withInt("actionbar_mode", mode)
        .withString("data", data).navigation()
    return launch(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
}

val WebViewActivity.fragment: WebViewFragment
    get() = supportFragmentManager.findFragmentByTag(WebViewFragment::class.java.name) as WebViewFragment

fun launch(intent: Intent): WebViewActivity =
    Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get().also { idle() }

private var callbacks = 0

/**
 * Calls `namespace.method` from the page as its script does (window._dsbridge.call) and returns the
 * script the bridge hands back to the page with the answer.
 */
fun DWebView.callFromPage(method: String, args: String? = null): String {
    val callback = "cb${++callbacks}"
    val bridge = shadowOf(this).getJavascriptInterface("_dsbridge") as DWebView.Bridge
    bridge.call(method, """{"data":$args,"_dscbstub":"$callback"}""")
    repeat(200) {
        idle()
        val js = shadowOf(this).lastEvaluatedJavascript
        if (js != null && js.startsWith("window.$callback&&")) return js
        Thread.sleep(10)
    }
    error("no answer to $method")
}

/** The page's answer to the last handler native called (window._dsbridge.returnValue). */
fun DWebView.returnFromPage(data: String) {
    val id = Regex("\"callbackId\":(\\d+)").findAll(shadowOf(this).lastEvaluatedJavascript).last().groupValues[1]
    (shadowOf(this).getJavascriptInterface("_dsbridge") as DWebView.Bridge).returnValue("""{"id":$id,"data":$data}""")
    idle()
}

/** The JsResponseBean in an answer script from [callFromPage]. */
val String.answer: JSONObject get() = JSONObject(JSONObject(substringAfter("(").substringBeforeLast(".data)")).getString("data"))
