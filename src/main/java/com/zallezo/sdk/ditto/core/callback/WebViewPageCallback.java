/*
 * Listener for page start and finish, and for load errors with a code, description and failing
 * URL.
 */
package com.zallezo.sdk.ditto.core.callback;

public interface WebViewPageCallback {
    void onPageStarted(String url);

    void onPageFinished(String url);

    void onError(int errorCode, String description, String failingUrl);
}
