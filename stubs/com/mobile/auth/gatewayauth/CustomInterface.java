package com.mobile.auth.gatewayauth;

import android.content.Context;

/** Stand-in for the one-click login SDK's click callback of an added view (see PhoneNumberAuthHelper). */
public interface CustomInterface {
    void onClick(Context context);
}
