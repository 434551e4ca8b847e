package com.mobile.auth.gatewayauth.ui;

import android.view.View;

/** Stand-in for the one-click login SDK's custom-layout delegate (see PhoneNumberAuthHelper). */
public abstract class AbstractPnsViewDelegate {
    public abstract void onViewCreated(View view);
}
