/*
 * Unlike the SDK's builder, each setter here drops its value.
 */
package com.mobile.auth.gatewayauth;

import android.view.View;

/** Stand-in for the one-click login SDK's added-view settings (see PhoneNumberAuthHelper). */
public class AuthRegisterViewConfig {
    public static class Builder {
        public Builder setView(View view) {
            return this;
        }

        public Builder setRootViewId(int id) {
            return this;
        }

        public Builder setCustomInterface(CustomInterface customInterface) {
            return this;
        }

        public AuthRegisterViewConfig build() {
            return new AuthRegisterViewConfig();
        }
    }
}
