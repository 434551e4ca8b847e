/*
 * Shows the web page named by the "url" argument in a WebView under a colored title bar, and maps
 * page loading onto the base fragment's view states. init styles the title bar and may add a rule
 * button that opens this same fragment on the rule page. It then sets up the WebView, and finally
 * either loads the URL or shows a network-error state when offline. loadUrl clears hasErrorStatus
 * and shows loading; the WebViewClient shows an error on main-frame failures and shows completed
 * on finish unless an error was recorded. Retries come back through onPageReload.
 */
package com.zallezo.theflash.mine.ui

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.core.page.WrapLayoutDelegate
import com.zallezo.core.utils.getColor
import com.zallezo.navigator.utils.navigate
import com.zallezo.theflash.common.bridge.ZallezoJsBridge
import com.zallezo.theflash.power.R
import com.zallezo.theflash.power.databinding.PowerFragmentNewyearWebviewBinding
import com.blankj.utilcode.util.NetworkUtils

class NewYearWebViewFragment : SubsBaseVmFragment<PowerFragmentNewyearWebviewBinding>() {

    /**
     * Set by a main-frame load error so that the onPageFinished that follows does not replace the
     * error state with completed; every loadUrl call resets it.
     */
    private var hasErrorStatus = false
    private val url: String? get() = arguments?.getString("url")
    /**
     * The rule page address is read from the "rule_title" argument and passed on as the "url" of
     * the rule page.
     */
    private val ruleUrl: String? get() = arguments?.getString("rule_title")
    private val title: String? get() = arguments?.getString("title")
    /**
     * Parses the "title_color" argument with Color.parseColor, for example "#FF0000". A missing
     * argument falls back to common_color_A21D21, and so does a string that parseColor rejects by
     * throwing.
     */
    private val titleColor: Int
        get() {
            return try {
                arguments?.getString("title_color")?.let {
                    Color.parseColor(it) } ?: resources.getColor(R.color.common_color_A21D21)
            } catch (e: Throwable) {
                resources.getColor(R.color.common_color_A21D21)
            }
        }

    override fun getLayoutId(): Int = R.layout.power_fragment_newyear_webview

    override fun init(bundle: Bundle?) {
        binding.titleBar.apply {
            setLeftIconResource(R.drawable.power_white_back)
        }.setLeftIconClickListener { nav().navigateUp() }
            .apply {
                // A fixed default title is used when no "title" argument is given.
                setTitleText(title ?: "活动")
                    .setTitleColor(getColor(R.color.white))
                    .setToolbarBackgroundColor(titleColor)
            }
        initTitleRightText()

        // The WebView client and bridge must be in place before checkShowNetWorkErrorView triggers
        // the first load.
        initWebView()
        checkShowNetWorkErrorView()
    }

    /**
     * Called on retry from the error view; it reloads the argument URL, not whatever page the
     * WebView last navigated to.
     */
    override fun onPageReload(view: View?) {
        super.onPageReload(view)
        loadUrl(url)
    }

    private fun initTitleRightText(){
        binding.titleBar.disableRightTextFocus()
        // The flag defaults to true, so the rule button shows unless the caller passes false. The
        // rule page opened below passes false, so it gets no rule button of its own.
        if (arguments?.getBoolean("key_right_txt_show", true) != true) {
            return
        }
        binding.titleBar.setRightTextColor(getColor(R.color.white))
            .setRightTextWithListener(
            getString(R.string.power_newyear_rule)
        ) {
            nav().navigate("NewYearWebViewFragment", bundleOf(
                    "url" to ruleUrl,
                    "title" to getString(R.string.power_newyear_rule),
                    KEY_RIGHT_TXT_SHOW to false
                ))
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        // With no url the WebView is left unconfigured, and loadUrl later does nothing for a null
        // url either.
        if (url == null) return
        val webview = binding.webView
        webview.settings.javaScriptEnabled = true
        webview.settings.javaScriptCanOpenWindowsAutomatically = true
        webview.settings.domStorageEnabled = true
        webview.settings.setAppCacheEnabled(false)
        // Caching is turned off, so every load goes to the network.
        webview.settings.setCacheMode(WebSettings.LOAD_NO_CACHE)
        webview.settings.loadWithOverviewMode = true
        webview.settings.useWideViewPort = true

        webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (!hasErrorStatus) {
                    setState(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
                }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Only failures of the page itself switch to the error state; failing subresources
                // such as images are ignored.
                if (request?.isForMainFrame != true) return
                setState(ViewStateWithMsg(state = ViewState.STATE_ERROR))
                hasErrorStatus = true
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // Links using the zallezo scheme are handed to the system as a view intent, and
                // returning true keeps the WebView from trying to load them.
                return if (request?.url?.scheme == "zallezo") {
                    gotoOtherAppBySchemeProtocol(request!!.url)
                    true
                } else super.shouldOverrideUrlLoading(view, request)
            }
        }
        // Page scripts reach the bridge as a global object named "zallezo".
        webview.addJavascriptInterface(ZallezoJsBridge(requireActivity(), this), "zallezo")
    }

    private fun checkShowNetWorkErrorView() {
        if (NetworkUtils.isConnected()) {
            loadUrl(url)
        } else {
            // the layout delegate is private in the base fragment, so it is reached by reflection
            val layoutDelegateImpl = SubsBaseVmFragment::class.java.getDeclaredField("layoutDelegateImpl")
            layoutDelegateImpl.isAccessible = true
            val tmp = layoutDelegateImpl.get(this) as? WrapLayoutDelegate
            // The retry button label is changed before the network error state is shown. If the
            // field does not hold a WrapLayoutDelegate, the safe cast gives null and the label
            // stays as it was.
            tmp?.setRetryButtonText("点击重连")
            setState(ViewStateWithMsg(state = ViewState.STATE_NETWORK_ERROR))
        }
    }


    private fun loadUrl(url: String?) {
        hasErrorStatus = false
        url?.let {
            setState(ViewStateWithMsg(state = ViewState.STATE_LOADING))
            binding.webView.loadUrl(it)
        }
    }

    private fun gotoOtherAppBySchemeProtocol(schemeUrl: Uri) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, schemeUrl).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED) }
            // When no installed app handles the scheme, the ActivityNotFoundException is caught
            // and the tap has no effect.
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }


    companion object {
        /**
         * The same key is read with a default of true in initTitleRightText.
         */
        private const val KEY_RIGHT_TXT_SHOW = "key_right_txt_show"
    }
}
