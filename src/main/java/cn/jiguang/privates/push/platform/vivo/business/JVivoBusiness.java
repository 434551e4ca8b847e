/*
 * Lazily created singleton that starts PushClient and reports outcomes to the main process. init
 * checks two manifest meta-data keys and the SDK's own support flag, stores the result in
 * isSupport, then initializes the client and reads the regId. Each outcome becomes a status report
 * through onNode or a token through onToken. turnOnPush and turnOffPush return early until init
 * has set isSupport to true, so init must run first.
 */
package cn.jiguang.privates.push.platform.vivo.business;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jiguang.privates.common.api.JCommonPrivatesApi;
import cn.jiguang.privates.common.global.JGlobal;
import cn.jiguang.privates.common.log.JCommonLog;
import cn.jiguang.privates.push.api.JPushPrivatesApi;
import cn.jiguang.privates.push.api.PlatformTokenMessage;

import com.vivo.push.PushClient;

public class JVivoBusiness {
    private static final String TAG = "JVivoBusiness";

    /**
     * Stays false until init passes the SDK support check, and goes back to false if init throws.
     */
    private boolean isSupport;

    private static final String VIVO_APPID = "com.vivo.push.app_id";
    private static final String VIVO_APPKEY = "com.vivo.push.api_key";

    /**
     * volatile so the double-checked lock in getInstance publishes a fully constructed object.
     */
    private static volatile JVivoBusiness instance;

    public static JVivoBusiness getInstance() {
        // The first check skips the lock once the instance exists. The second, inside the lock,
        // stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (JVivoBusiness.class) {
                if (instance == null) {
                    instance = new JVivoBusiness();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        try {
            String appId = JGlobal.getMetaData(context, VIVO_APPID);
            if (TextUtils.isEmpty(appId)) {
                isSupport = false;
                JCommonLog.d(TAG, "not support vivo push, vivo appId is empty");
                return;
            }
            String appKey = JGlobal.getMetaData(context, VIVO_APPKEY);
            if (TextUtils.isEmpty(appKey)) {
                isSupport = false;
                JCommonLog.d(TAG, "not support vivo push, vivo appKey is empty");
                return;
            }
            //先看是否支持
            isSupport = PushClient.getInstance(context).isSupport();
            // An unsupported device is reported with code 3002, while missing meta-data is only
            // logged.
            if (!isSupport) {
                JCommonLog.d(TAG, "not support vivo push");
                onNode(context, 3002, 0, 3900, 1);
                return;
            }

            JCommonLog.d(TAG, "support vivo push");

            //初始化SDK
            PushClient.getInstance(context).initialize();
            //获取token
            String regId = PushClient.getInstance(context).getRegId();
            // An empty regId is reported as 3003 and not retried here. The receiver's
            // onReceiveRegId reports its tokens with origin 2.
            if (TextUtils.isEmpty(regId)) {
                JCommonLog.d(TAG, "onTokenFailed:get token is empty");
                onNode(context, 3003, 0, 3900, 1);
            } else {
                JCommonLog.d(TAG, "onTokenSuccess:get token is "+regId);
                onToken(context, regId, 1);
            }
        } catch (Throwable e) {
            // Catching Throwable turns a missing SDK class or a runtime failure into a log line
            // instead of a crash.
            isSupport = false;
            JCommonLog.w(TAG, "init failed " + e.getMessage());
        }
    }

    /**
     * Sends message 3022 to the main process, tagged with platform 5. In this code, from is 1 for
     * init, 2 for receiver callbacks and 0 for turning push on or off.
     */
    public void onNode(Context context, int code, int mCode, int type, int from) {
        Bundle data = new Bundle();
        data.putByte("platform", (byte) 5);
        data.putInt("code", code);
        data.putInt("mCode", mCode);
        data.putInt("type", type);
        data.putInt("from", from);
        JCommonPrivatesApi.sendMessageToMainProcess(context, 3022, data);
    }

    /**
     * JPushPrivatesApi.init runs before the token goes out as message 3021. A 3008/3901 report
     * with the same origin follows.
     */
    public void onToken(final Context context, String token, int from) {
        PlatformTokenMessage message = new PlatformTokenMessage()
                .setPlatform((byte) 5)
                .setToken(token);

        Bundle data = new Bundle();
        data.putParcelable("message", message);
        JPushPrivatesApi.init(context);
        JCommonPrivatesApi.sendMessageToMainProcess(context.getApplicationContext(),
                3021, data);
        onNode(context, 3008, 0, 3901, from);
    }

    public void turnOffPush(Context context) {
        try {
            if (!isSupport) {
                return;
            }
            // The 3102/3903 report is sent only if this call does not throw.
            PushClient.getInstance(context).turnOffPush(null);
            onNode(context, 3102, 0, 3903, 0);
        } catch (Throwable e) {
            JCommonLog.d(TAG, "turnOffPush failed " + e.getMessage());
        }
    }

    public void turnOnPush(Context context) {
        try {
            if (!isSupport) {
                return;
            }
            PushClient.getInstance(context).turnOnPush(null);
            onNode(context, 3101, 0, 3902, 0);
        } catch (Throwable e) {
            JCommonLog.d(TAG, "turnOnPush failed " + e.getMessage());
        }
    }
}
