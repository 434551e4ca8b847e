/*
 * Exposes methods that JavaScript in a WebView can call; callPhone opens the phone dialer with the
 * given number filled in.
 */
package com.zallezo.theflash.mine.webview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface

class JavaInterfaceBridge(private val context: Context) {

    @JavascriptInterface
    fun sendEmail(email: String) {

    }
    @JavascriptInterface
    fun callPhone(phone: String) {
        val intent = Intent()
        // ACTION_DIAL only fills in the dialer, and the user still has to place the call.
        intent.action = Intent.ACTION_DIAL
        intent.data = Uri.fromParts("tel", phone, null);
        context.startActivity(intent)
    }

}
