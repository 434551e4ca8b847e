package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.mobile.auth.gatewayauth.model.TokenRet;

/**
 * Stand-in for the operator one-click login SDK (number authentication, not served), the members the
 * app calls. There is no operator network here: by default the environment is unavailable and
 * getLoginToken reports failure 600008, so the app falls back to its other sign-in ways. Only when a
 * test's own call sets {@link #operatorToken} (the token the operator would give for this SIM's
 * number) does getLoginToken report the auth page shown (600001) and then that token (600000), as if
 * the user pressed the login button. No auth page is drawn, so the UI settings are taken without
 * effect.
 */
public class PhoneNumberAuthHelper {
    /** The operator's token for this device's number; null (the default): no operator network. */
    public static String operatorToken;

    private final Context context;
    private final TokenResultListener listener;

    private PhoneNumberAuthHelper(Context context, TokenResultListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        return new PhoneNumberAuthHelper(context, listener);
    }

    public void setAuthSDKInfo(String secret) {
    }

    public PnsReporter getReporter() {
        return new PnsReporter();
    }

    public boolean checkEnvAvailable() {
        return operatorToken != null;
    }

    public void getLoginToken(Context context, int timeout) {
        String token = operatorToken;
        Handler main = new Handler(Looper.getMainLooper());
        if (token == null) {
            main.post(() -> listener.onTokenFailed(TokenRet.toJson("600008", "移动网络未开启", null)));
            return;
        }
        main.post(() -> {
            listener.onTokenSuccess(TokenRet.toJson("600001", "唤起授权页成功", null));
            listener.onTokenSuccess(TokenRet.toJson("600000", "获取token成功", token));
        });
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    public String getCurrentCarrierName() {
        return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperatorName();
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void addAuthRegistViewConfig(String name, AuthRegisterViewConfig config) {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }
}
