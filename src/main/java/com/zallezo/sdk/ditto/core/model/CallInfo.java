/*
 * Holds a method name, callback id and arguments serialized as a JSON array string. toString wraps
 * these in one JSON object.
 */
package com.zallezo.sdk.ditto.core.model;

import androidx.annotation.Keep;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class CallInfo {

    private String method;
    private int callbackId;
    private String data;

    /**
     * Null arguments become an empty array, giving data "[]". Arguments {1, "a"} give "[1,\"a\"]".
     */
    public CallInfo(String method, int cbID, Object[] data) {

        if (data == null) {
            data = new Object[0];
        }

        this.data = new JSONArray(Arrays.asList(data)).toString();
        this.callbackId = cbID;
        this.method = method;
    }

    public int getCallbackId() {
        return callbackId;
    }

    public String getData() {
        return data;
    }

    public String getMethod() {
        return method;
    }

    public void setCallbackId(int callbackId) {
        this.callbackId = callbackId;
    }

    /**
     * Stores the string as given, without re-serializing it.
     */
    public void setData(String data) {
        this.data = data;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    @Override
    public String toString() {
        final JSONObject json = new JSONObject();
        try {
            json.put("method", this.method);
            json.put("callbackId", this.callbackId);
            // data is put as a string, so it appears quoted, e.g.
            // {"method":"m","callbackId":3,"data":"[1]"}.
            json.put("data", this.data);
        } catch (JSONException ignored) {
        }
        return json.toString();
    }
}
