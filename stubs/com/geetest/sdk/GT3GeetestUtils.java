package com.geetest.sdk;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for GeeTest's GT3 captcha SDK (sensebot, not served), the members the app calls. No captcha
 * page is shown: the user passes the captcha as soon as the api1 data (the challenge the app's backend
 * registered) is handed over, and the dialog result carries that challenge for the app's second check.
 */
public class GT3GeetestUtils {
    private GT3ConfigBean bean;

    public GT3GeetestUtils(Context context) {
    }

    public void init(GT3ConfigBean bean) {
        this.bean = bean;
    }

    /** The custom flow starts with the button click; the app then fetches api1 and calls getGeetest. */
    public void startCustomFlow() {
        bean.getListener().onButtonClick();
    }

    public void getGeetest() {
        JSONObject api1 = bean.getApi1Json();
        String challenge = api1 == null ? "" : api1.optString("challenge");
        if (challenge.isEmpty()) {
            bean.getListener().onFailed(new GT3ErrorBean("api1 data has no challenge"));
            return;
        }
        bean.getListener().onDialogReady("0");
        try {
            bean.getListener().onDialogResult(new JSONObject().put("challenge", challenge).toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public void showSuccessDialog() {
        bean.getListener().onSuccess("");
    }

    public void showFailedDialog() {
    }

    public void dismissGeetestDialog() {
    }
}
