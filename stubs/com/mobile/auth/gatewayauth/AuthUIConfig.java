/*
 * Every Builder setter here drops its argument, and create returns a config holding nothing. The
 * SDK's builder carries each value into the config that setAuthUIConfig applies to the auth page,
 * so no setting here can be read back.
 */
package com.mobile.auth.gatewayauth;

import android.graphics.drawable.Drawable;

/** Stand-in for the one-click login SDK's auth page settings (see PhoneNumberAuthHelper): no page is drawn. */
public class AuthUIConfig {
    public static class Builder {
        public Builder setAppPrivacyColor(int a, int b) { return this; }
        public Builder setAppPrivacyOne(String a, String b) { return this; }
        public Builder setAppPrivacyTwo(String a, String b) { return this; }
        public Builder setAuthPageActIn(String a, String b) { return this; }
        public Builder setAuthPageActOut(String a, String b) { return this; }
        public Builder setCheckboxHidden(boolean value) { return this; }
        public Builder setCheckedImgDrawable(Drawable value) { return this; }
        public Builder setLightColor(boolean value) { return this; }
        public Builder setLogBtnBackgroundDrawable(Drawable value) { return this; }
        public Builder setLogBtnBackgroundPath(String value) { return this; }
        public Builder setLogBtnHeight(int value) { return this; }
        public Builder setLogBtnOffsetY_B(int value) { return this; }
        public Builder setLogBtnText(String value) { return this; }
        public Builder setLogBtnTextSizeDp(int value) { return this; }
        public Builder setLogoHeight(int value) { return this; }
        public Builder setLogoHidden(boolean value) { return this; }
        public Builder setLogoImgDrawable(Drawable value) { return this; }
        public Builder setLogoImgPath(String value) { return this; }
        public Builder setLogoOffsetY(int value) { return this; }
        public Builder setLogoWidth(int value) { return this; }
        public Builder setNavColor(int value) { return this; }
        public Builder setNavHidden(boolean value) { return this; }
        public Builder setNavReturnImgDrawable(Drawable value) { return this; }
        public Builder setNavText(String value) { return this; }
        public Builder setNumFieldOffsetY(int value) { return this; }
        public Builder setNumberColor(int value) { return this; }
        public Builder setNumberSizeDp(int value) { return this; }
        public Builder setPageBackgroundPath(String value) { return this; }
        public Builder setPrivacyBefore(String value) { return this; }
        public Builder setPrivacyOffsetY_B(int value) { return this; }
        public Builder setPrivacyState(boolean value) { return this; }
        public Builder setPrivacyTextSize(int value) { return this; }
        public Builder setProtocolGravity(int value) { return this; }
        public Builder setScreenOrientation(int value) { return this; }
        public Builder setSloganHidden(boolean value) { return this; }
        public Builder setSloganOffsetY(int value) { return this; }
        public Builder setSloganText(String value) { return this; }
        public Builder setSloganTextColor(int value) { return this; }
        public Builder setSloganTextSizeDp(int value) { return this; }
        public Builder setStatusBarColor(int value) { return this; }
        public Builder setStatusBarHidden(boolean value) { return this; }
        public Builder setStatusBarUIFlag(int value) { return this; }
        public Builder setSwitchAccHidden(boolean value) { return this; }
        public Builder setUncheckedImgDrawable(Drawable value) { return this; }
        public Builder setVendorPrivacyPrefix(String value) { return this; }
        public Builder setVendorPrivacySuffix(String value) { return this; }
        public Builder setWebNavColor(int value) { return this; }
        public Builder setWebNavTextColor(int value) { return this; }
        public Builder setWebNavTextSizeDp(int value) { return this; }
        public Builder setWebViewStatusBarColor(int value) { return this; }
        public AuthUIConfig create() {
            return new AuthUIConfig();
        }
    }
}
