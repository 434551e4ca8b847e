/*
 * Handles an i command by passing its g(), h() and e() values to the e_2 singleton, then posts an
 * e runnable through m.b to deliver the callbacks.
 */
package com.vivo.push.d;

import android.content.Context;
import android.text.TextUtils;

import com.vivo.push.e_2;

final class d_2 extends z {
    public d_2(com.vivo.push.o command) {
        super(command);
    }

    public static Context b(d_2 task) {
        return task.a_4;
    }

    public static Context a(d_2 task) {
        return task.a_4;
    }

    @Override
    public final void a(com.vivo.push.o command) {
        com.vivo.push.b.i bindCommand = (com.vivo.push.b.i) command;
        String regId = bindCommand.e();
        e_2.a().a(bindCommand.g(), bindCommand.h(), regId);
        // The e() value is passed on its own as well, but only when g() is empty and e() is not.
        if (TextUtils.isEmpty(bindCommand.g()) && !TextUtils.isEmpty(regId)) {
            e_2.a().a(regId);
        }
        com.vivo.push.m.b(new e(this, regId, bindCommand));
    }
}
