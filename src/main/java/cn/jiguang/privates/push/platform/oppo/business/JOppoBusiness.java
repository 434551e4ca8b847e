package cn.jiguang.privates.push.platform.oppo.business;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jiguang.privates.common.api.JCommonPrivatesApi;
import cn.jiguang.privates.common.global.JGlobal;
import cn.jiguang.privates.common.log.JCommonLog;
import cn.jiguang.privates.push.api.JPushPrivatesApi;
import cn.jiguang.privates.push.api.PlatformTokenMessage;
import cn.jiguang.privates.push.platform.oppo.callback.JOppoCallback;

import com.heytap.msp.push.HeytapPushManager;

/**
 * Bridges HeytapPushManager to the common push layer. Every report is tagged with platform byte 4.
 */
public class JOppoBusiness {
    private static final String TAG = "JOppoBusiness";

    private static final String OPPO_APPID = "OPPO_APPID";

    private static final String OPPO_APPKEY = "OPPO_APPKEY";

    private static final String OPPO_APPSECRET = "OPPO_APPSECRET";

    /**
     * Volatile for the double-checked lock in getInstance.
     */
    private static volatile JOppoBusiness instance;

    /**
     * Stays false until init passes its support check. The permission request and the on/off calls
     * do nothing while it is false.
     */
    private boolean isSupport;

    public static JOppoBusiness getInstance() {
        if (instance == null) {
            synchronized (JOppoBusiness.class) {
                if (instance == null) {
                    instance = new JOppoBusiness();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        try {
            // All three values must be present. Each has its first three characters dropped:
            // exactly three characters leave it empty and return, and fewer throw into the catch.
            String appId = JGlobal.getMetaData(context, OPPO_APPID).substring(3);
            if (TextUtils.isEmpty(appId)) {
                JCommonLog.d(TAG, "not support oppo push, oppo appId is empty");
                return;
            }
            String appKey = JGlobal.getMetaData(context, OPPO_APPKEY).substring(3);
            if (TextUtils.isEmpty(appKey)) {
                JCommonLog.d(TAG, "not support oppo push, oppo appKey is empty");
                return;
            }
            String appSecret = JGlobal.getMetaData(context, OPPO_APPSECRET).substring(3);
            if (TextUtils.isEmpty(appSecret)) {
                JCommonLog.d(TAG, "not support oppo push, oppo appSecret is empty");
                return;
            }
            HeytapPushManager.init(context, true);
            isSupport = HeytapPushManager.isSupportPush(context);
            if (!isSupport) {
                JCommonLog.d(TAG, "not support oppo push");
                onNode(context, 3002, 0, 3900, 1);
                return;
            }
            JCommonLog.d(TAG, "support oppo push");
            HeytapPushManager.register(context, appKey, appSecret, new JOppoCallback(context));
            String token = HeytapPushManager.getRegisterID();
            if (TextUtils.isEmpty(token)) {
                JCommonLog.d(TAG, "onTokenFailed:get token is empty");
                // An empty token is reported with code 0.
                onNode(context, 3003, 0, 3900, 1);
            } else {
                JCommonLog.d(TAG, "onTokenSuccess:get token is " + token);
                onToken(context, token, 1);
            }
        } catch (Throwable e) {
            // Any failure in init disables the later calls, even one thrown after support was
            // detected.
            isSupport = false;
            JCommonLog.w(TAG, "init failed " + e.getMessage());
        }
    }

    /**
     * Same layout as the MiPush variant: the event goes under "code" and the code under "mCode",
     * sent as message 3022.
     */
    public void onNode(Context context, int event, int code, int type, int from) {
        Bundle data = new Bundle();
        data.putByte("platform", (byte) 4);
        data.putInt("code", event);
        data.putInt("mCode", code);
        data.putInt("type", type);
        data.putInt("from", from);
        JCommonPrivatesApi.sendMessageToMainProcess(context, 3022, data);
    }

    /**
     * Sends the token as message 3021, then reports event 3008. from 1 here marks init's own read.
     * Nothing is caught, so a failure reaches the caller.
     */
    public void onToken(Context context, final String token, int from) {
        PlatformTokenMessage registerMessage = new PlatformTokenMessage()
            .setPlatform((byte) 4)
            .setToken(token);
        Bundle data = new Bundle();
        data.putParcelable("message", registerMessage);
        JPushPrivatesApi.init(context);
        JCommonPrivatesApi.sendMessageToMainProcess(context.getApplicationContext(), 3021, data);
        onNode(context, 3008, 0, 3901, from);
    }

    /**
     * Unlike the on/off calls this method has no catch, so an SDK exception reaches the caller.
     */
    public void requestNotificationPermission(Context context) {
        if (!isSupport) {
            return;
        }
        HeytapPushManager.requestNotificationPermission();
    }

    public void turnOffPush(Context context) {
        try {
            if (!isSupport) {
                return;
            }
            HeytapPushManager.pausePush();
            // Reported only when the SDK call returned normally.
            onNode(context, 3102, 0, 3903, 0);
        } catch (Throwable e) {
            JCommonLog.w(TAG, "turnOffPush failed " + e.getMessage());
        }
    }

    public void turnOnPush(Context context) {
        try {
            if (!isSupport) {
                return;
            }
            HeytapPushManager.resumePush();
            onNode(context, 3101, 0, 3902, 0);
        } catch (Throwable e) {
            JCommonLog.w(TAG, "turnOnPush failed " + e.getMessage());
        }
    }
}
