package com.geetest.sdk;

import org.json.JSONObject;

/**
 * Stand-in for GeeTest GT3's configuration bean (see GT3GeetestUtils). The GTURLConfig setter is
 * called by its short name {@code m}: its published name is not known.
 */
public class GT3ConfigBean {
    private GT3Listener listener;
    private JSONObject api1Json;

    public void setPattern(int pattern) {
    }

    public void setDebug(boolean debug) {
    }

    public void setUnCanceledOnTouchKeyCodeBack(boolean unCanceled) {
    }

    public void setLang(String lang) {
    }

    public void setTimeout(int timeout) {
    }

    public void setWebviewTimeout(int timeout) {
    }

    public void m(GTURLConfig config) {
    }

    public void setListener(GT3Listener listener) {
        this.listener = listener;
    }

    public GT3Listener getListener() {
        return listener;
    }

    public void setApi1Json(JSONObject json) {
        this.api1Json = json;
    }

    public JSONObject getApi1Json() {
        return api1Json;
    }
}
