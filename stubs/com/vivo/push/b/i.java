package com.vivo.push.b;

import android.content.Intent;

/**
 * Stand-in for the vivo push SDK's bind-result command (i in the SDK), read from the vivo push
 * service's broadcast: e() the regId, h() the result code (0 on success), d() the request id,
 * g() the app's waiting request it answers (empty when the service binds on its own).
 */
public class i extends com.vivo.push.o {
    private final Intent intent;

    public i(Intent intent) {
        this.intent = intent;
    }

    public String e() {
        return intent.getStringExtra("reg_id");
    }

    public int h() {
        return intent.getIntExtra("code", 0);
    }

    public String d() {
        return intent.getStringExtra("request_id");
    }

    public String g() {
        return intent.getStringExtra("app_request");
    }
}
