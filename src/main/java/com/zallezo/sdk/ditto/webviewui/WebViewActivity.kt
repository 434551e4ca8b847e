/*
 * Hosts one WebViewFragment that shows a page in a DWebView. It takes its url, pending action,
 * action-bar mode, back-press interception and debug flag from the launching intent through
 * ARouter injection. onCreate injects those fields and pushes the activity onto the shared stack.
 * It then either reuses a fragment restored under its class-name tag, or builds one through the
 * fragment route and gives it a newly created DWebView. Url loads, back presses and key events go
 * to that fragment, and onResume and onPause notify the page through the viewStateLife handler.
 */
package com.zallezo.sdk.ditto.webviewui

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zallezo.sdk.ditto.base.utils.ActivityStackManageUtil
import com.zallezo.sdk.ditto.core.DWebView
import com.zallezo.sdk.ditto.core.DittoConsts
import com.zallezo.sdk.ditto.core.OnReturnValue
import com.zallezo.sdk.ditto.webviewui.databinding.ActivityWebviewBinding
import com.zallezo.sdk.ditto.webviewui.model.LifeState
import com.zallezo.sdk.ditto.webviewui.utils.FragmentStateFix
import com.blankj.utilcode.util.GsonUtils

import java.lang.ref.WeakReference
import java.util.HashMap

import kotlin.jvm.JvmField

@Route(path = "/webview/webview")
class WebViewActivity : AppCompatActivity() {

    /**
     * Set in onCreate, either restored by tag or taken from the fragment route; while it is null,
     * the delegating methods below do nothing.
     */
    private var fragment: WebViewFragment? = null

    @JvmField
    @Autowired(name = EXTRA_IS_DEBUG)
    var isDebug = false

    @JvmField
    @Autowired(name = EXTRA_PENDING_ACTION)
    var pendingAction: String? = null

    @JvmField
    @Autowired(name = EXTRA_URL)
    var url: String? = null

    @JvmField
    @Autowired(name = EXTRA_ACTIONBAR_MODE)
    var actionBarMode: Int = 10001

    @JvmField
    @Autowired(name = EXTRA_INTERCEPT_BACKPRESS)
    var interceptBackpress: Boolean = false

    lateinit var binding: ActivityWebviewBinding

    /**
     * Holds the same instance the fragment renders with, taken from a restored fragment or created
     * in onCreate; only this class assigns it.
     */
    var webView: DWebView? = null
        private set

    /**
     * 获取当前的链接
     */
    fun getCurrentUrl(): String? = url

    /**
     * 提供给外部使用时的加载链接
     */
    fun loadUrl(url: String?) {
        // Stored first so getCurrentUrl returns the last requested url even when no fragment is
        // attached yet.
        this.url = url
        fragment?.loadUrl(url)
    }

    /**
     * 提供给外部使用时的加载链接,并添加 Headers
     */
    fun loadUrlWithHeaders(url: String, heads: HashMap<String, String>) {
        this.url = url
        fragment?.loadUrlWithHeaders(url, heads)
    }

    /**
     * 动态向WebView添加 heads
     */
    fun setHeaders(headers: HashMap<String, String>) {
        fragment?.setHeaders(headers)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == DittoConsts.REQ.REQUEST_CODE && resultCode == RESULT_OK) {
            // Copies the child's result into this activity's own intent under the same key, so
            // later reads of the intent extras see it; other request codes and non-OK results are
            // ignored.
            intent.putExtra(DittoConsts.VALUE.TRIGGER_VALUE, data?.getStringExtra(DittoConsts.VALUE.TRIGGER_VALUE))
        }
    }

    override fun onBackPressed() {
        // super is not called, so the activity does not finish on its own; what happens on back is
        // decided by the fragment.
        fragment?.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate, which is where the saved fragment state is restored.
        FragmentStateFix.fixClassLoaders(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        // Fills the @Autowired fields from the intent extras; all the code below reads them, so
        // this call must stay ahead of the fragment build.
        ARouter.getInstance().inject(this)
        ActivityStackManageUtil.getOrCreate()?.push(WeakReference(this))
        binding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // After a configuration change or a state restore, the fragment manager already holds the
        // fragment under this tag; reusing it avoids adding a second copy.
        val cacheFragment = supportFragmentManager.findFragmentByTag(WebViewFragment::class.java.name)
        if (cacheFragment is WebViewFragment) {
            fragment = cacheFragment
            webView = fragment?.getWebView()
        }
        if (fragment == null) {
            // Passes the injected values to the fragment as arguments under the same keys. The
            // route must resolve to a WebViewFragment, or fragment stays null and the !! below
            // throws.
            val navigated: Any = ARouter.getInstance().build("/webview/fragment")
                .withString(EXTRA_URL, url)
                .withString(EXTRA_PENDING_ACTION, pendingAction)
                .withInt(EXTRA_ACTIONBAR_MODE, actionBarMode)
                .withBoolean(EXTRA_INTERCEPT_BACKPRESS, interceptBackpress)
                .withBoolean(EXTRA_IS_DEBUG, isDebug)
                .navigation()
            if (navigated is WebViewFragment) {
                fragment = navigated
            }

            // The new DWebView is created with this activity as context and handed to the fragment
            // before the add transaction, so the fragment already has it when attached.
            webView = WebViewFragment.createWebView(this)
            fragment!!.setWebView(webView!!)
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_fragment_container, fragment!!, WebViewFragment::class.java.name)
                .commit()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with push in onCreate.
        ActivityStackManageUtil.getOrCreate()?.removeActivity(this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Key events that the fragment consumes (onMenuKey returns true) stop here; all others get
        // the default handling.
        return if (fragment?.onMenuKey(keyCode, event) == true) {
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onPause() {
        super.onPause()
        // Tells the page it is leaving the foreground by sending LifeState(false) as JSON to the
        // viewStateLife handler; the reply goes to handlePauseResult. Nothing is sent while
        // webView is null.
        webView?.callHandler(
            "viewStateLife",
            arrayOf(GsonUtils.toJson(LifeState(false))),
            OnReturnValue<String?> { handlePauseResult(it) })
    }

    private fun handlePauseResult(s: String?) {

    }

    override fun onResume() {
        super.onResume()
        // Mirrors onPause with LifeState(true), and runs on every resume, including the first one
        // after onCreate.
        webView?.callHandler(
            "viewStateLife",
            arrayOf(GsonUtils.toJson(LifeState(true))),
            OnReturnValue<String?> { handleResumeResult(it) })
    }

    private fun handleResumeResult(s: String?) {

    }

    fun openUrl(newUrl: String) {
        openUrlWithAction(newUrl, null)
    }

    /**
     * Starts a new activity on this same route instead of loading into the current WebView; in the
     * new instance, action-bar mode, back-press interception and debug fall back to their defaults
     * (10001, false, false).
     */
    fun openUrlWithAction(newUrl: String, action: String?) {
        (ARouter.getInstance().build("/webview/webview") as Postcard)
            .withString(EXTRA_URL, newUrl)
            .withString(EXTRA_PENDING_ACTION, action)
            .navigation()
    }

    /**
     * Same as openUrlWithAction but also sets the action-bar mode; back-press interception and
     * debug still take their defaults.
     */
    fun openUrlWithMode(newUrl: String, action: String?, mode: Int) {
        (ARouter.getInstance().build("/webview/webview") as Postcard)
            .withString(EXTRA_URL, newUrl)
            .withString(EXTRA_PENDING_ACTION, action)
            .withInt(EXTRA_ACTIONBAR_MODE, mode)
            .navigation()
    }

    companion object {
        /**
         * 加载网页的链接
         */
        const val EXTRA_URL = "url"

        /**
         * 跳转到子容器后待需要处理的操作
         */
        const val EXTRA_PENDING_ACTION = "pending_start_action"

        /**
         * 显示的 Actionbar 模式
         */
        const val EXTRA_ACTIONBAR_MODE = "actionbar_mode"

        /**
         * 是否拦截WebView 的返回
         */
        const val EXTRA_INTERCEPT_BACKPRESS = "intercept_backpress"

        /**
         * 是否为调试模式
         */
        const val EXTRA_IS_DEBUG = "isDebug"

    }

}
