package com.vivo.push;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the vivo push SDK's thread helper (m in the SDK): b runs the app's callbacks on the
 * main thread.
 */
public class m {
    public static void b(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
