/*
 * Listener told of a web view's loading progress as it changes.
 */
package com.zallezo.sdk.ditto.core.callback;

import android.webkit.WebView;

public interface WebProgressCallBack {
    void onProgressChanged(WebView view, int newProgress);
}
