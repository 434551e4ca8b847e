package com.sensorsdata.analytics.android.sdk;

import android.content.DialogInterface;
import android.view.View;

/**
 * Stand-in for the Sensors Data analytics SDK (not served; an analytics service is not rebuilt):
 * the tracking calls the app makes, which record nothing.
 */
public class SensorsDataAutoTrackHelper {
    public static void trackViewOnClick(View view) {
    }

    public static void trackDialog(DialogInterface dialog, int which) {
    }
}
