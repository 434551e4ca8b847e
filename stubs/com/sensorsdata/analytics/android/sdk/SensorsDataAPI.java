package com.sensorsdata.analytics.android.sdk;

import android.content.Context;

import org.json.JSONObject;

/**
 * Stand-in for the Sensors Data analytics SDK's entry point (not served; an analytics service is
 * not rebuilt): keeps the options, super properties and login id; sends nothing.
 */
public class SensorsDataAPI {
    private static final SensorsDataAPI instance = new SensorsDataAPI();
    private SAConfigOptions options;
    private final JSONObject superProperties = new JSONObject();
    private String loginId;

    public static void startWithConfigOptions(Context context, SAConfigOptions options) {
        instance.options = options;
    }

    public static SensorsDataAPI sharedInstance() {
        return instance;
    }

    public void registerSuperProperties(JSONObject properties) {
        java.util.Iterator<String> keys = properties.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                superProperties.put(key, properties.opt(key));
            } catch (org.json.JSONException ignored) {
            }
        }
    }

    public void login(String loginId) {
        this.loginId = loginId;
    }

    public String getServerUrl() {
        return options == null ? null : options.serverUrl;
    }
}
