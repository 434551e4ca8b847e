package com.sensorsdata.analytics.android.sdk;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebView;

import java.util.Map;

/**
 * Stand-in for the Sensors Data analytics SDK (not served; an analytics service is not rebuilt):
 * the tracking calls the app makes, which record nothing; loadUrl2 loads the page as the SDK's does.
 */
public class SensorsDataAutoTrackHelper {
    public static void trackViewOnClick(View view) {
    }

    public static void trackDialog(DialogInterface dialog, int which) {
    }

    public static void loadUrl2(WebView webView, String url) {
        webView.loadUrl(url);
    }

    public static void loadUrl2(WebView webView, String url, Map<String, String> headers) {
        webView.loadUrl(url, headers);
    }
}
