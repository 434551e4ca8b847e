/*
 * Base class for native objects exposed to JavaScript under the name from getNameSpace.
 * bindContextAndWebview stores weak references to a context, fragment and DWebView, and the
 * getters read them back. Every getter returns null before binding or once its referent has been
 * garbage collected.
 */
package com.zallezo.sdk.ditto.core;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

/**
 * js object bridge native object base
 */
public abstract class BaseJsObject {
    private static final String TAG = "BaseJsObject";

    /**
     * Weak references let the context, fragment and web view be collected even while this bridge
     * object is still reachable.
     */
    private WeakReference<Context> context;
    private WeakReference<Fragment> fragment;
    private WeakReference<DWebView> webView;

    /**
     * Each call replaces all three references. A null argument yields a reference whose get
     * returns null.
     */
    public void bindContextAndWebview(
        Context context, Fragment fragment, DWebView webView) {
        this.context = new WeakReference<>(context);
        this.fragment = new WeakReference<>(fragment);
        this.webView = new WeakReference<>(webView);
    }

    /**
     * 获取当前 JsObject 中的 Activity
     */
    public Activity getActivity() {
        if (context == null) {
            return null;
        }
        // A context that is not an Activity, such as an application context, makes this return
        // null rather than throw.
        Context ctx = context.get();
        if (ctx instanceof Activity) {
            return (Activity) context.get();
        }
        return null;
    }

    /**
     * 获取当前 JsObject 中的 Context
     */
    public Context getContext() {
        return context == null ? null : context.get();
    }

    /**
     * 获取当前 JsObject 中的 Fragment
     */
    public Fragment getFragment() {
        if (fragment == null) {
            return null;
        }
        Fragment fra = fragment.get();
        if (fra instanceof Fragment) {
            return fragment.get();
        }
        return null;
    }

    /**
     * 获取当前 Webview
     */
    public DWebView getWebView() {
        return webView == null ? null : webView.get();
    }

    /**
     * JsObject 需要在 JS 中使用的名称
     */
    @NonNull
    public abstract String getNameSpace();
}
