package cn.jiguang.privates.common.component;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jiguang.privates.core.api.WakeMessage;
import cn.jiguang.privates.push.api.AliasMessage;
import cn.jiguang.privates.push.api.CustomMessage;
import cn.jiguang.privates.push.api.MobileNumberMessage;
import cn.jiguang.privates.push.api.NotificationMessage;
import cn.jiguang.privates.push.api.PlatformTokenMessage;
import cn.jiguang.privates.push.api.TagMessage;

/**
 * Stand-in for the private push SDK's receiver base (not served): the callbacks the SDK makes to
 * the app's receiver. The vendor channels' tokens and notifications reach it as broadcasts of
 * ACTION (JCommonPrivatesApi.sendMessageToMainProcess); the manifest registers the app's receiver
 * for it. Nothing else is delivered without a push server.
 */
public abstract class JCommonReceiver extends BroadcastReceiver {
    /** The stand-in's own action for messages to the main process. */
    public static final String ACTION = "cn.jiguang.privates.intent.RECEIVER";

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (intent.getIntExtra("what", 0)) {
            case 3021:
                onPlatformToken(context, intent.getParcelableExtra("message"));
                break;
            case 3002:
                onNotificationArrived(context, intent.getParcelableExtra("message"));
                break;
            case 3003:
                onNotificationClicked(context, intent.getParcelableExtra("message"));
                break;
            default:
                break;
        }
    }

    public void onAliasMessage(Context context, AliasMessage aliasMessage) {
    }

    public void onConnectStatus(Context context, boolean isConnected) {
    }

    public void onCustomMessage(Context context, CustomMessage customMessage) {
    }

    public void onMobileNumber(Context context, MobileNumberMessage mobileNumberMessage) {
    }

    public void onNotificationArrived(Context context, NotificationMessage notificationMessage) {
    }

    public void onNotificationClicked(Context context, NotificationMessage notificationMessage) {
    }

    public void onNotificationDeleted(Context context, NotificationMessage notificationMessage) {
    }

    public void onNotificationStatus(Context context, boolean enabled) {
    }

    public void onPlatformToken(Context context, PlatformTokenMessage platformTokenMessage) {
    }

    public void onTagMessage(Context context, TagMessage tagMessage) {
    }

    public void onWake(Context context, WakeMessage wakeMessage) {
    }
}
