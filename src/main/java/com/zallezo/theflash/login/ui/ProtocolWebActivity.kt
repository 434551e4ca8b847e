/*
 * Hosts a web view reached through the "/protocol/webview/" route. It loads the "url" extra, shows
 * the optional "title" extra and finishes when the back view is tapped.
 */
package com.zallezo.theflash.login.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.zallezo.sdk.ditto.core.DWebView
import com.zallezo.theflash.login.R

@Route(path = "/protocol/webview/")
class ProtocolWebActivity: AppCompatActivity() {

    private lateinit var webView: DWebView

    companion object {
        private const val URL_KEY = "url"
        private const val TITLE_KEY = "title"
    }

    private fun readUrlFromIntent(): String? {
        return intent.getStringExtra(URL_KEY)
    }

    private fun loadPage() {
        // Without a url extra nothing is loaded and the web view stays blank.
        val url = readUrlFromIntent() ?: return
        webView.run {
            setup(true)
            loadUrl(url)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.login_activity_protocol_webview)
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0f)
            .init()

        // Sets content_layout's top margin to the status bar height so its content starts below
        // the status bar. If the params are not MarginLayoutParams, the margin is left as it is.
        findViewById<View>(R.id.content_layout).layoutParams
            .let { it as? ViewGroup.MarginLayoutParams }
            ?.let { it.topMargin = ImmersionBar.getStatusBarHeight(this) }

        // Assigned before loadPage, which uses this lateinit field.
        webView = findViewById(R.id.webView)
        findViewById<View>(R.id.back).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.title).text = intent.getStringExtra(TITLE_KEY)

        loadPage()
    }

}
