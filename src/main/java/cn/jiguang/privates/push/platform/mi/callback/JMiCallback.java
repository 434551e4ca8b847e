package cn.jiguang.privates.push.platform.mi.callback;

import android.content.Context;
import android.text.TextUtils;

import cn.jiguang.privates.common.log.JCommonLog;
import cn.jiguang.privates.push.api.JPushPrivatesApi;
import cn.jiguang.privates.push.platform.mi.business.JMiBusiness;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

/**
 * Receives MiPush SDK callbacks and routes registration results to JMiBusiness with from 2.
 */
public class JMiCallback extends PushMessageReceiver {
    private static final String TAG = "JMiCallback";

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        String command = miPushCommandMessage.getCommand();
        List<String> arguments = miPushCommandMessage.getCommandArguments();
        String token = (arguments != null && arguments.size() > 0) ? arguments.get(0) : null;
        String alias = (arguments != null && arguments.size() > 1) ? arguments.get(1) : null;
        // Only "register" results are handled. The token is the first argument, and it is null
        // when the arguments are missing or empty.
        if (!"register".equals(command)) {
            return;
        }
        if (miPushCommandMessage.getResultCode() != 0) {
            // A nonzero result code is narrowed to int and passed through unchanged as the code.
            JMiBusiness.getInstance().onNode(context, 3004, (int) miPushCommandMessage.getResultCode(), 3900, 2);
            return;
        }
        if (TextUtils.isEmpty(token)) {
            JCommonLog.d(TAG, "onTokenFailed:callback token is empty");
            // A success result that carries no token is reported with code 2.
            JMiBusiness.getInstance().onNode(context, 3004, 2, 3900, 2);
        } else {
            JCommonLog.d(TAG, "onTokenSuccess:onCommandResult callback token is " + token);
            JMiBusiness.getInstance().onToken(context, token, 2);
        }
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage miPushMessage) {
        JMiBusiness.getInstance().onNotificationMessage(context, 3002, miPushMessage);
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage miPushMessage) {
        // Clicks are forwarded only when the SDK version name begins with "3". Otherwise they are
        // ignored here.
        if (JPushPrivatesApi.SDK_VERSION_NAME.startsWith("3")) {
            JMiBusiness.getInstance().onNotificationMessage(context, 3003, miPushMessage);
        }
    }

    /**
     * Handled the same way as onCommandResult. If both callbacks fire for one registration, the
     * token is forwarded twice.
     */
    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        String command = miPushCommandMessage.getCommand();
        List<String> arguments = miPushCommandMessage.getCommandArguments();
        String token = (arguments != null && arguments.size() > 0) ? arguments.get(0) : null;
        String alias = (arguments != null && arguments.size() > 1) ? arguments.get(1) : null;
        if (!"register".equals(command)) {
            return;
        }
        if (miPushCommandMessage.getResultCode() != 0) {
            JMiBusiness.getInstance().onNode(context, 3004, (int) miPushCommandMessage.getResultCode(), 3900, 2);
            return;
        }
        if (TextUtils.isEmpty(token)) {
            JCommonLog.d(TAG, "onTokenFailed:callback token is empty");
            JMiBusiness.getInstance().onNode(context, 3004, 2, 3900, 2);
        } else {
            JCommonLog.d(TAG, "onTokenSuccess:onReceiveRegisterResult callback token is " + token);
            JMiBusiness.getInstance().onToken(context, token, 2);
        }
    }
}
