package com.zallezo.sdk.ditto.webviewui

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Copies the route arguments into the fragment fields under the same keys as the activity's
 * extras. A missing argument leaves the field at its current value.
 */
class `WebViewFragment$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as WebViewFragment
        val args = substitute.arguments ?: return
        substitute.url = args.getString("url", substitute.url)
        substitute.pendingAction = args.getString("pending_start_action", substitute.pendingAction)
        substitute.actionBarMode = args.getInt("actionbar_mode", substitute.actionBarMode)
        substitute.interceptBackpress = args.getBoolean("intercept_backpress", substitute.interceptBackpress)
        substitute.isDebug = args.getBoolean("isDebug", substitute.isDebug)
    }
}
