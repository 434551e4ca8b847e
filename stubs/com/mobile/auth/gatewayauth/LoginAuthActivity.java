package com.mobile.auth.gatewayauth;

import android.app.Activity;
import android.widget.CheckBox;

/**
 * Stand-in for the one-click login SDK's auth page (see PhoneNumberAuthHelper), which the app reads
 * its agreement box from. The stand-in never opens it.
 */
public class LoginAuthActivity extends Activity {
    private CheckBox mProtocolSelectCB;
}
