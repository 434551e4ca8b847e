package com.zallezo.sdk.ditto.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.GsonUtils;
import com.zallezo.sdk.ditto.base.model.DestinationBean;
import com.zallezo.sdk.ditto.base.model.JsResponseBean;
import com.zallezo.sdk.ditto.core.callback.WebProgressCallBack;
import com.zallezo.sdk.ditto.core.model.CallInfo;
import com.zallezo.sdk.ditto.core.utils.NavigationUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * The JavaScript-bridge WebView the ditto container and its JsObjects are written against.
 * <p>
 * Page to native: the page calls {@code _dsbridge.call("<namespace>.<method>", "{\"data\":<args>,\"_dscbstub\":"<callback>"}")}.
 * The public {@link JavascriptInterface} method {@code (Object args, CompletionHandler handler)} of the object added
 * under that namespace runs on the main thread with {@code data}; each answer goes back to the page as
 * {@code window.<callback>(value)}, and {@code complete} also deletes the callback.
 * <p>
 * Native to page: {@link #callHandler} runs {@code window._handleMessageFromNative(<CallInfo>)}; the page answers with
 * {@code _dsbridge.returnValue("{\"id\":<callbackId>,\"data\":<value>}")}.
 */
public class DWebView extends WebView {
    private final Map<String, Object> javaScriptObjects = new HashMap<>();
    private final Map<Integer, OnReturnValue<String>> returnHandlers = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int callId = 0;
    private String firstUrl;
    private WebProgressCallBack progressListener;

    public DWebView(Context context) {
        this(context, null);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addJavascriptInterface(new Bridge(), "_dsbridge");
    }

    /** The object the page reaches as window._dsbridge; calls arrive on the bridge thread. */
    public class Bridge {
        @JavascriptInterface
        public void call(String method, String argStr) {
            runOnMain(() -> dispatch(method, argStr));
        }

        @JavascriptInterface
        public void returnValue(String json) {
            runOnMain(() -> {
                try {
                    JSONObject ret = new JSONObject(json);
                    OnReturnValue<String> handler = returnHandlers.remove(ret.getInt("id"));
                    if (handler != null) {
                        handler.onValue(ret.optString("data", null));
                    }
                } catch (JSONException ignored) {
                }
            });
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void setup(boolean javaScriptEnabled) {
        getSettings().setJavaScriptEnabled(javaScriptEnabled);
        setWebViewClient(new WebViewClient());
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressListener != null) {
                    progressListener.onProgressChanged(view, newProgress);
                }
            }
        });
    }

    public void setProgressListener(WebProgressCallBack listener) {
        progressListener = listener;
    }

    public void addJavascriptObject(Object object, String namespace) {
        javaScriptObjects.put(namespace, object);
    }

    private void dispatch(String method, String argStr) {
        int dot = method.lastIndexOf('.');
        Object jsObject = javaScriptObjects.get(dot < 0 ? "" : method.substring(0, dot));
        JSONObject arg;
        try {
            arg = new JSONObject(argStr);
        } catch (JSONException e) {
            arg = new JSONObject();
        }
        String callback = arg.optString("_dscbstub");
        CompletionHandler<Object> handler = new CompletionHandler<Object>() {
            @Override
            public void complete() {
                answer(callback, null, true);
            }

            @Override
            public void complete(Object retVal) {
                answer(callback, retVal, true);
            }

            @Override
            public void setProgressData(Object value) {
                answer(callback, value, false);
            }
        };
        try {
            Method api = jsObject == null ? null
                : jsObject.getClass().getMethod(method.substring(dot + 1), Object.class, CompletionHandler.class);
            if (api == null || !api.isAnnotationPresent(JavascriptInterface.class)) {
                throw new NoSuchMethodException(method);
            }
            api.invoke(jsObject, arg.opt("data"), handler);
        } catch (InvocationTargetException e) {
            handler.complete(GsonUtils.toJson(new JsResponseBean<>(DittoConsts.CODE.ERROR_BAD_ARGUMENTS, null, String.valueOf(e.getCause()))));
        } catch (NoSuchMethodException | IllegalAccessException e) {
            handler.complete(GsonUtils.toJson(new JsResponseBean<>(DittoConsts.CODE.ERROR_NO_METHOD, null, method)));
        }
    }

    private void answer(String callback, Object value, boolean complete) {
        if (TextUtils.isEmpty(callback)) {
            return;
        }
        String data;
        try {
            data = new JSONObject().put("data", value).toString();
        } catch (JSONException e) {
            data = "{}";
        }
        executeJs("window." + callback + "&&window." + callback + "(" + data + ".data)"
            + (complete ? ";delete window." + callback : ""));
    }

    /** Calls the page's handler {@code method}; {@code handler} gets the value the page returns. */
    public void callHandler(String method, Object[] args, OnReturnValue<String> handler) {
        int id = ++callId;
        if (handler != null) {
            returnHandlers.put(id, handler);
        }
        executeJs("window._handleMessageFromNative(" + new CallInfo(method, id, args) + ")");
    }

    public void hasJavascriptMethod(String handlerName, OnReturnValue<Boolean> existCallback) {
        callHandler("_hasJavascriptMethod", new Object[]{handlerName},
            value -> existCallback.onValue(Boolean.parseBoolean(value)));
    }

    public void executeJs(String js) {
        runOnMain(() -> evaluateJavascript(js, null));
    }

    private void runOnMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            mainHandler.post(action);
        }
    }

    @Override
    public void loadUrl(String url) {
        keepFirstUrl(url);
        super.loadUrl(url);
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        keepFirstUrl(url);
        super.loadUrl(url, additionalHttpHeaders);
    }

    private void keepFirstUrl(String url) {
        if (firstUrl == null) {
            firstUrl = url;
        }
    }

    /** The first URL this WebView loaded (the page that was opened). */
    public String getFirstUrl() {
        return firstUrl;
    }

    /** Whether the opened page is one of the app's own assets. */
    public boolean isResource2() {
        return firstUrl != null && firstUrl.startsWith("file:///android_asset/");
    }

    /** Starts route planning to the destination in the map app. */
    public void navigate(DestinationBean destination) {
        NavigationUtil.INSTANCE.navigateToAmap((Activity) getContext(), destination.getLatitude(),
            destination.getLongitude(), destination.getName());
    }

    /** Drops the attached JsObjects. */
    public void recycle() {
        javaScriptObjects.clear();
    }

    /** Drops the pending answers from the page and the progress listener. */
    public void release() {
        returnHandlers.clear();
        progressListener = null;
    }
}
