package com.vivo.push.d;

import android.content.Context;

import com.vivo.push.sdk.OpenClientPushMessageReceiver;

/**
 * Stand-in for the vivo push SDK's base of tasks that answer the app's receiver (z in the SDK):
 * b is that receiver. forCommand makes the task for a command the receiver got; the bind result
 * (d_2) is the one command handled here.
 */
public abstract class z extends com.vivo.push.l {
    protected OpenClientPushMessageReceiver b;

    public z(com.vivo.push.o command) {
        super(command);
    }

    public static z forCommand(Context context, OpenClientPushMessageReceiver receiver, com.vivo.push.b.i command) {
        z task = new d_2(command);
        task.a_4 = context;
        task.b = receiver;
        return task;
    }
}
