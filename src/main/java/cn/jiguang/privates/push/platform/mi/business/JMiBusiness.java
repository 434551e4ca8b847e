package cn.jiguang.privates.push.platform.mi.business;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jiguang.privates.common.api.JCommonPrivatesApi;
import cn.jiguang.privates.common.global.JGlobal;
import cn.jiguang.privates.common.log.JCommonLog;
import cn.jiguang.privates.push.api.JPushPrivatesApi;
import cn.jiguang.privates.push.api.NotificationMessage;
import cn.jiguang.privates.push.api.PlatformTokenMessage;
import cn.jiguang.privates.push.utils.NotificationUtil;

import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushMessage;

import org.json.JSONObject;

/**
 * Bridges the MiPushClient SDK to the common push layer. Every report sent to the main process is
 * tagged with platform byte 1.
 */
public class JMiBusiness {
    private static final String TAG = "JMiBusiness";

    private static final String XIAOMI_APPID = "XIAOMI_APPID";

    private static final String XIAOMI_APPKEY = "XIAOMI_APPKEY";

    /**
     * Volatile so that the double-checked lock in getInstance never returns a partly built
     * instance.
     */
    private static volatile JMiBusiness instance;

    /**
     * Stays false until init passes its support check. clearNotification, turnOnPush and
     * turnOffPush do nothing while it is false.
     */
    private boolean isSupport;

    public static JMiBusiness getInstance() {
        if (instance == null) {
            synchronized (JMiBusiness.class) {
                if (instance == null) {
                    instance = new JMiBusiness();
                }
            }
        }
        return instance;
    }

    /**
     * clear notification
     *
     * @param context context
     * @param bundle  bundle
     */
    public void clearNotification(Context context, Bundle bundle) {
        try {
            if (!isSupport) {
                return;
            }
            // A bundle without this key yields 0. A null bundle throws, and the exception is only
            // logged.
            int notifyId = bundle.getInt("notification_id");
            MiPushClient.clearNotification(context, notifyId);
        } catch (Throwable e) {
            JCommonLog.w(TAG, "clearNotification failed " + e.getMessage());
        }
    }

    public void init(Context context) {
        try {
            // Drops the first three characters of the metadata value, so a 10-character value
            // leaves 7. Exactly three characters leave an empty id and return. Fewer than three
            // throw, and the catch leaves isSupport false.
            String appId = JGlobal.getMetaData(context, XIAOMI_APPID).substring(3);
            if (TextUtils.isEmpty(appId)) {
                JCommonLog.d(TAG, "not support xiaomi push, xiaomi appId is empty");
                return;
            }
            String appKey = JGlobal.getMetaData(context, XIAOMI_APPKEY).substring(3);
            if (TextUtils.isEmpty(appKey)) {
                JCommonLog.d(TAG, "not support xiaomi push, xiaomi appKey is empty");
                return;
            }
            isSupport = MiPushClient.shouldUseMIUIPush(context);
            if (!isSupport) {
                JCommonLog.d(TAG, "not support xiaomi push");
                // Both credentials are present but the support check failed. The report uses from
                // 1, which marks the init path.
                onNode(context, 3002, 0, 3900, 1);
                return;
            }
            JCommonLog.d(TAG, "support xiaomi push");
            MiPushClient.registerPush(context, appId, appKey);
            String token = MiPushClient.getRegId(context);
            if (TextUtils.isEmpty(token)) {
                JCommonLog.d(TAG, "onTokenFailed:get token is empty");
                onNode(context, 3003, 1, 3900, 1);
            } else {
                JCommonLog.d(TAG, "onTokenSuccess:get token is " + token);
                onToken(context, token, 1);
            }
        } catch (Throwable e) {
            // Any failure disables the other calls, even one thrown after support was detected.
            isSupport = false;
            JCommonLog.w(TAG, "init failed " + e.getMessage());
        }
    }

    /**
     * Reports a status event to the main process as message 3022. The event goes under "code" and
     * the code argument under "mCode". Nothing is caught here, so a failure reaches the caller.
     */
    public void onNode(Context context, int event, int code, int type, int from) {
        Bundle data = new Bundle();
        data.putByte("platform", (byte) 1);
        data.putInt("code", event);
        data.putInt("mCode", code);
        data.putInt("type", type);
        data.putInt("from", from);
        JCommonPrivatesApi.sendMessageToMainProcess(context, 3022, data);
    }

    public void onNotificationMessage(Context context, int cmd, MiPushMessage miPushMessage) {
        try {
            String payLoad = miPushMessage.getContent();
            JCommonLog.d(TAG, "onNotificationMessage:" + miPushMessage.toString());
            // An empty payload is dropped silently. A payload that is not JSON throws and is only
            // logged.
            if (TextUtils.isEmpty(payLoad)) {
                return;
            }
            JSONObject message = new JSONObject(payLoad);
            switch (cmd) {
                case 3002:
                    JCommonLog.d(TAG, "onNotificationMessageArrived:" + JCommonLog.toLogString(message));
                    break;
                case 3003:
                    JCommonLog.d(TAG, "onNotificationMessageClicked:" + JCommonLog.toLogString(message));
                    break;
                default:
                    JCommonLog.d(TAG, "onNotificationMessage:" + JCommonLog.toLogString(message));
                    break;
            }
            // Messages without an id or without an "m_content" object are dropped. A missing title
            // or body becomes an empty string.
            String messageId = NotificationUtil.getMessageId(message);
            if (TextUtils.isEmpty(messageId)) {
                return;
            }
            JSONObject content = message.optJSONObject("m_content");
            if (content == null) {
                return;
            }
            String title = content.optString("n_title");
            String body = content.optString("n_content");
            Bundle extras = NotificationUtil.convertJsonToBundle(content.optJSONObject("n_extras"));
            NotificationMessage notificationMessage = new NotificationMessage()
                .setMessageId(messageId)
                .setPlatform((byte) 1)
                .setPlatformMessageId(miPushMessage.getMessageId())
                .setNotificationId(miPushMessage.getNotifyId())
                .setTitle(title)
                .setContent(body)
                .setExtras(extras);
            Bundle data = new Bundle();
            data.putParcelable("message", notificationMessage);
            // Runs before the message is forwarded, the same order onToken keeps.
            JPushPrivatesApi.init(context);
            JCommonPrivatesApi.sendMessageToMainProcess(context.getApplicationContext(), cmd, data);
        } catch (Throwable e) {
            JCommonLog.w(TAG, "onNotificationMessage failed " + e.getMessage());
        }
    }

    /**
     * Forwards the token as message 3021, then reports event 3008. from is 1 when init read the
     * token and 2 when a callback delivered it. Nothing is caught, so a failure surfaces to
     * whichever caller invoked it.
     */
    public void onToken(Context context, String token, int from) {
        PlatformTokenMessage registerMessage = new PlatformTokenMessage()
            .setPlatform((byte) 1)
            .setToken(token);
        Bundle data = new Bundle();
        data.putParcelable("message", registerMessage);
        JPushPrivatesApi.init(context);
        JCommonPrivatesApi.sendMessageToMainProcess(context.getApplicationContext(), 3021, data);
        getInstance().onNode(context, 3008, 0, 3901, from);
    }

    public void turnOffPush(Context context) {
        try {
            if (!isSupport) {
                return;
            }
            MiPushClient.pausePush(context, null);
            // Reported only when the SDK call returned without throwing.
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
            MiPushClient.resumePush(context, null);
            onNode(context, 3101, 0, 3902, 0);
        } catch (Throwable e) {
            JCommonLog.w(TAG, "turnOnPush failed " + e.getMessage());
        }
    }
}
