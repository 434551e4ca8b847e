package com.mobile.auth.gatewayauth;

/** Stand-in for the one-click login SDK's result listener (see PhoneNumberAuthHelper). */
public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
