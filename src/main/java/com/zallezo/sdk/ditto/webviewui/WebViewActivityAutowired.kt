/*
 * Fills the @Autowired fields of a WebViewActivity from its launching intent, keeping each field's
 * current value when the matching extra is missing.
 */
package com.zallezo.sdk.ditto.webviewui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WebViewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as WebViewActivity
        // String extras first check for a null extras bundle, and getString with a default covers
        // a missing key. These keys must match the EXTRA_ constants in WebViewActivity.
        substitute.url =
            if (substitute.intent.extras == null) substitute.url else substitute.intent.extras!!
                .getString("url", substitute.url)
        substitute.pendingAction =
            if (substitute.intent.extras == null) substitute.pendingAction else substitute.intent.extras!!
                .getString("pending_start_action", substitute.pendingAction)
        // The Int and Boolean intent getters already return the given default when the key or
        // bundle is missing, so the field's existing value survives.
        substitute.actionBarMode =
            substitute.intent.getIntExtra("actionbar_mode", substitute.actionBarMode)
        substitute.interceptBackpress =
            substitute.intent.getBooleanExtra("intercept_backpress", substitute.interceptBackpress)
        substitute.isDebug = substitute.intent.getBooleanExtra("isDebug", substitute.isDebug)
    }
}
