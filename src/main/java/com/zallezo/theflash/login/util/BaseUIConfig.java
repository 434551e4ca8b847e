/*
 * Base type for login authorization page UI setups: it holds the activity, its application context
 * and the auth helper, and leaves configure() to subclasses.
 */
package com.zallezo.theflash.login.util;

import android.app.Activity;
import android.content.Context;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.zallezo.theflash.login.interf.LoginTypeListener;

/**
 * 拉起授权页，UI自定义配置的基类
 */

public abstract class BaseUIConfig {
    public Activity activity;

    public PhoneNumberAuthHelper authHelper;
    //当前设备的上下文操作对象
    public Context context;

    public BaseUIConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        this.activity = activity;
        // Keeping the application context gives resource lookups a context that does not depend on
        // the activity's lifetime.
        this.context = activity.getApplicationContext();
        this.authHelper = authHelper;
    }

    /**
     * Ignores nothing but always returns a new CustomPicConfig; the listener goes only to that
     * subclass.
     */
    public static BaseUIConfig create(Activity activity, PhoneNumberAuthHelper authHelper,LoginTypeListener listener) {
        BaseUIConfig uiConfig = null;
        uiConfig = new CustomPicConfig(activity, authHelper,listener);
        return uiConfig;
    }

    abstract public void configure();

    /**
     * Empty by default so callers can release any config; subclasses that own resources override
     * it.
     */
    public void release() {
    }
}
