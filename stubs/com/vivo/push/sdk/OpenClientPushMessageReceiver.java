package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.d.z;

/**
 * Stand-in for the vivo push SDK's OpenClientPushMessageReceiver (not served): the vivo push
 * service broadcasts to it (com.vivo.pushclient.action.RECEIVE); the command handled here is its
 * answer to a bind, run as the SDK's task, which calls onReceiveRegId and onBind.
 */
public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        z.forCommand(context, this, new com.vivo.push.b.i(intent)).run();
    }

    public abstract void onReceiveRegId(Context context, String regId);

    public void onBind(Context context, int errorCode, String requestId) {
    }
}
