/*
 * Delivers a d_2 task's callbacks: onReceiveRegId only for a non-empty regId, then onBind with the
 * command's h() and d() values in every case.
 */
package com.vivo.push.d;

import android.text.TextUtils;

final class e implements Runnable {
    public final d_2 c;
    public final String a;
    public final com.vivo.push.b.i b;

    public e(d_2 task, String regId, com.vivo.push.b.i command) {
        this.c = task;
        this.a = regId;
        this.b = command;
    }

    @Override
    public final void run() {
        if (!TextUtils.isEmpty(this.a)) {
            this.c.b.onReceiveRegId(d_2.a(this.c), this.a);
        }
        this.c.b.onBind(d_2.b(this.c), this.b.h(), this.b.d());
    }
}
