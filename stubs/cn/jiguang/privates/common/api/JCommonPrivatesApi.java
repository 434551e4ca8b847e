package cn.jiguang.privates.common.api;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jiguang.privates.common.component.JCommonReceiver;

/**
 * Stand-in for the private push SDK's common API (JIGUANG private cloud, not served). A vendor
 * channel's message for the SDK's main process (token 3021, report 3022, notification arrived
 * 3002 or clicked 3003) goes out as a broadcast within the app; the app's JCommonReceiver takes
 * what concerns it. With no push server, reports go no further.
 */
public class JCommonPrivatesApi {
    public static void sendMessageToMainProcess(Context context, int what, Bundle data) {
        context.sendBroadcast(new Intent(JCommonReceiver.ACTION).setPackage(context.getPackageName())
                .putExtra("what", what).putExtras(data));
    }
}
