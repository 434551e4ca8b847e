package com.vivo.push;

import android.content.Context;

/**
 * Stand-in for the vivo push SDK's task base (l in the SDK): handles one command (a) in the app's
 * context (a_4).
 */
public abstract class l implements Runnable {
    protected Context a_4;
    private final o command;

    public l(o command) {
        this.command = command;
    }

    public abstract void a(o command);

    @Override
    public void run() {
        a(command);
    }
}
