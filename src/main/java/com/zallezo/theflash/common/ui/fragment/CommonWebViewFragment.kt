/*
 * Shows a web page in a fragment, takes its URL and toolbar title from the arguments, and maps
 * WebView progress onto the base class's page states. On init the toolbar is set up, the WebView
 * is configured, and then the network is checked: offline shows the network-error page, online
 * starts the load. A load sets the loading state and clears hasErrorStatus. A main-frame error
 * sets the error state and the flag, and onPageFinished reports completion only while the flag is
 * clear.
 */
package com.zallezo.theflash.common.ui.fragment

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.DownloadListener
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zallezo.core.base.BaseApp
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.core.page.WrapLayoutDelegate
import com.zallezo.theflash.common.R
import com.zallezo.theflash.common.bridge.ZallezoJsBridge
import com.zallezo.theflash.common.databinding.CommonFragmentWebviewBinding
import com.zallezo.utils.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.zallezo.utils.ktx.Otherwise
import com.zallezo.utils.ktx.WithData

open class CommonWebViewFragment : SubsBaseVmFragment<CommonFragmentWebviewBinding>() {

    /**
     * Set when the main frame fails and cleared by each new load, because onPageFinished still
     * runs after an error and would otherwise replace the error state with the completed state.
     */
    private var hasErrorStatus = false

    private fun checkShowNetWorkErrorView() {
        val result = if (NetworkUtils.isConnected()) {
            Otherwise
        } else {
            //网络错误
            // 通过反射取基类的布局代理，用于设置重试文案
            val field = SubsBaseVmFragment::class.java.getDeclaredField("layoutDelegateImpl")
            // getDeclaredField only sees fields declared on SubsBaseVmFragment itself and throws
            // if none has that name; the safe cast skips the retry text when the value is not a
            // WrapLayoutDelegate.
            field.isAccessible = true
            (field.get(this) as? WrapLayoutDelegate)?.setRetryButtonText("点击重连")
            setState(ViewStateWithMsg(state = ViewState.STATE_NETWORK_ERROR))
            WithData(Unit)
        }
        // Otherwise means connected, so loading starts; the WithData branch needs nothing more
        // because the network-error state was already set above.
        when (result) {
            //网络正常，加载webView
            is Otherwise -> loadUrl(getUrl())
            is WithData<*> -> result.value
        }
    }

    private fun gotoOtherAppBySchemeProtocol(uri: Uri) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // A missing handler raises ActivityNotFoundException, which is ignored, so tapping
            // such a link simply does nothing.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            //没有安装到手机上不matter
        }
    }

    private fun loadUrl(url: String?) {
        // Clearing the flag first keeps an error from an earlier attempt from blocking this load's
        // completed state; a null URL leaves the page state unchanged.
        hasErrorStatus = false
        url?.let {
            setState(ViewStateWithMsg(state = ViewState.STATE_LOADING))
            binding.webView.loadUrl(url)
            SensorsDataAutoTrackHelper.loadUrl2(binding.webView, url)
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.common_fragment_webview
    }


    open fun getUrl(): String? {
        return arguments?.getString("url")
    }

    /**
     * The order matters: initWebView must install the client before the first load starts, or the
     * state callbacks would not run for that load.
     */
    override fun init(savedInstanceState: Bundle?) {
        initTabTitle()
        initWebView()
        checkShowNetWorkErrorView()
    }

    open fun initTabTitle() {
        binding.toolbar.setLeftIconResource(R.drawable.common_black_back).setLeftIconClickListener {
            nav().popBackStack()
        }.setTitleText(arguments?.getString("title"))
        // When popBackStack finds nothing to pop, the hosting activity is finished instead.
        binding.toolbar.setLeftIconClickListener {
            if (!nav().popBackStack()){
                requireActivity().finish()
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    open fun initWebView() {
        // With no URL the WebView is left unconfigured, and the later loadUrl(null) does nothing
        // either.
        getUrl() ?: return
        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.domStorageEnabled = true
            settings.setAppCacheEnabled(false)
            settings.cacheMode = WebSettings.LOAD_NO_CACHE

            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            webViewClient = object : WebViewClient() {//不用系统的浏览器打开网页
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    if (!hasErrorStatus){
                        setState(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
                    }
                }

                override fun onReceivedError(view: WebView?,
                                             request: WebResourceRequest?,
                                             error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    // Failures of sub-resources such as images are ignored; only a failed main
                    // document switches to the error state.
                    if (request?.isForMainFrame != true) return
                    setState(ViewStateWithMsg(state = ViewState.STATE_ERROR))
                    hasErrorStatus = true
                }

                // Returning true stops the WebView from loading a custom-scheme URL itself and
                // sends it to another app; other URLs get the default handling, which loads them
                // in place.
                override fun shouldOverrideUrlLoading(view: WebView?,
                                                      request: WebResourceRequest?
                ): Boolean {
                    //判断request的链接是否有自己的协议
                    return if (request?.url?.scheme == "zallezo") {
                        gotoOtherAppBySchemeProtocol(request!!.url)
                        true
                    }else{
                        super.shouldOverrideUrlLoading(view, request)
                    }
                }
            }

            // 关键：添加 JavaScript 接口，供前端调用 Java 方法
            addJavascriptInterface(ZallezoJsBridge(requireActivity(), this@CommonWebViewFragment), "zallezo")

            setDownloadListener(MyWebViewDownLoadListener())

        }
    }

    /**
     * Runs when the user retries from a state page; it reloads the URL directly without checking
     * the network again.
     */
    override fun onPageReload(view: View?) {
        super.onPageReload(view)
        loadUrl(getUrl())
    }

   /**
    * Logs each download the WebView starts and asks the system to open its URL with ACTION_VIEW;
    * if no app can handle it, that is logged.
    */
   class MyWebViewDownLoadListener : DownloadListener {
        override fun onDownloadStart(url: String,
                                     userAgent: String,
                                     contentDisposition: String,
                                     mimetype: String,
                                     contentLength: Long
        ) {
            LogUtils.log("url=$url")
            LogUtils.log(
                "tag",
                "userAgent=$userAgent"
            )
            LogUtils.log(
                "tag",
                "contentDisposition=$contentDisposition"
            )
            LogUtils.log(
                "tag",
                "mimetype=$mimetype"
            )
            LogUtils.log(
                "tag",
                "contentLength=$contentLength"
            )
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // The application context is not an Activity, so NEW_TASK is needed for startActivity
            // to work from it.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            try {
                BaseApp.getContext().startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                LogUtils.log("tag", "no activity for url=$url")
            }
        }
    }

}
