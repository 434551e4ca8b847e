package com.zallezo.sdk.ditto.core.protocol;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.zallezo.sdk.ditto.core.CompletionHandler;
import com.zallezo.sdk.ditto.core.DWebView;

// 协议处理的ARouter类
public interface ProtocolProcess extends IProvider {
    // ProtocolProcess 在ARouter中的路径
    interface ROUTE_PATH {
        /**
         * Must match the path the implementation is registered under; ProcessUtil looks the
         * provider up by this string.
         */
        String PROTOCOL_PROCESS_PATH = "/process/protocol";
    }

    interface PLATFORM_TYPE {
        String APP_PREFIX = "app://";
        String WEBVIEW_PREFIX = "webview://";
    }

    interface WEBVIEW_MODULES {
        String NAVIGATION = "navigation";
        String STACK_MANAGE = "stack_manage";
    }

    interface APP_MODULES {
        String ROUTE = "route";
        String MEDIA = "media";
        String SERVICE = "service";
        String DEVICE = "device";
    }

    /**
     * 处理 protocol
     *
     * @param activity 调用 protocol 的 activity
     * @param fragment 调用 protocol 的 fragment
     * @param webView  调用 protocol 的 webView
     * @param protocol 要处理的协议
     * @return true 成功完成协议路由，false 失败
     */
    boolean handleProtocol(Activity activity, Fragment fragment, DWebView webView, String protocol);


    /**
     * 处理 protocol，带回调方法
     *
     * @param activity   调用 protocol 的 activity
     * @param fragment   调用 protocol 的 fragment
     * @param webView    调用 protocol 的 webView
     * @param protocol   要处理的协议
     * @param completion callback function
     * @return true 成功接收协议，false 失败
     */
    boolean handleProtocolWithCallback(Activity activity, Fragment fragment, DWebView webView, String protocol, CompletionHandler<Object> completion);
}
