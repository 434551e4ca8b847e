package com.sensorsdata.analytics.android.sdk;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebView;

import java.util.Map;

/**
 * Stand-in for the Sensors Data analytics SDK (not served; an analytics service is not rebuilt):
 * the tracking calls the app makes, which record nothing. As in the SDK, loadUrl2 only readies the
 * page tracking of a WebView the caller loads itself; it loads nothing.
 */
public class SensorsDataAutoTrackHelper {
    public static void trackViewOnClick(View view) {
    }

    public static void trackDialog(DialogInterface dialog, int which) {
    }

    public static void loadUrl2(WebView webView, String url) {
    }

    public static void loadUrl2(WebView webView, String url, Map<String, String> headers) {
    }
}
